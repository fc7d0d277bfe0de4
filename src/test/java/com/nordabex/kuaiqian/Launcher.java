/*
 * Drives the app under Robolectric as a runnable test: it opens MainActivity, prints the text and
 * keys found in its views, and writes a PNG of the screen. It then creates InputService, takes its
 * input view, starts input on an EditText connection, lays that view out at the window width and
 * prints and saves it the same way. print and save work on any view tree and share no state. The
 * native graphics mode lets drawing produce real pixels for the pictures.
 */
package com.nordabex.kuaiqian;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.nordabex.kuaiqian.ime.InputService;
import com.nordabex.kuaiqian.ime.KeyView;
import com.nordabex.kuaiqian.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app in its host, Robolectric: the manifest's App, the home screen, then the keyboard
 * on a text field. Prints what each shows and writes a picture of each under target/.
 * Run it with: mvn -B -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws IOException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Home screen:");
        print(home.getWindow().getDecorView());
        save(home.getWindow().getDecorView(), "target/home.png");

        EditText field = new EditText(home);
        EditorInfo info = new EditorInfo();
        // The service is only created, not bound, and onCreateInputView is called by hand to get
        // the keyboard view.
        InputService keyboard = Robolectric.buildService(InputService.class).create().get();
        View input = keyboard.onCreateInputView();
        // doStartInput is not public API, so it is reached by reflection. Passing false as the
        // restarting flag starts input on the field as new.
        ReflectionHelpers.callInstanceMethod(keyboard, "doStartInput",
                ClassParameter.from(InputConnection.class, field.onCreateInputConnection(info)),
                ClassParameter.from(EditorInfo.class, info), ClassParameter.from(boolean.class, false));
        // The decor view was already laid out by setup(), so its width fixes the keyboard's exact
        // width.
        int width = home.getWindow().getDecorView().getWidth();
        // An unspecified height lets the keyboard measure to its own height, which layout then
        // uses.
        input.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
        System.out.println("Keyboard:");
        print(input);
        save(input, "target/keyboard.png");
    }

    private static void print(View view) {
        // Walks the tree depth first. Keys print their code and label, or the entry name of their
        // icon when the label is null. TextViews with text print it, and containers recurse. Empty
        // TextViews print nothing.
        if (view instanceof KeyView) {
            KeyView key = (KeyView) view;
            String label = key.getKeyStyle().getLabel();
            System.out.println("  key " + key.getKeyCode() + ": " + (label != null ? label
                    : view.getResources().getResourceEntryName(key.getKeyStyle().getIconResId())));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(View view, String path) throws IOException {
        // The bitmap takes the view's laid-out size. A view with zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so a target folder must exist
        // there or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + path);
    }
}
