/*
 * Robolectric tests of the shared base library as the keyboard app uses it: BaseActivity's
 * binding, layout and permission handling, MessageDialog, ToastUtil, Preferences and the selection
 * adapter. The nested screens subclass real activities so the base class's hooks can be observed.
 * NoLayoutScreen_ViewBinding stands where ButterKnife looks for a generated binding, found by
 * class name. Several tests reset static singletons by reflection so their results do not depend
 * on the order tests run in.
 */
package com.nordabex.kuaiqian;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nordabex.base.R;
import com.nordabex.base.activity.BaseActivity;
import com.nordabex.base.activity.dialog.MessageDialog;
import com.nordabex.base.adapter.ViewHolder;
import com.nordabex.base.util.Preferences;
import com.nordabex.base.util.ToastUtil;
import com.nordabex.kuaiqian.adapter.SoundAdapter;
import com.nordabex.kuaiqian.model.TextIntBox;
import com.nordabex.kuaiqian.ui.activity.AboutUsActivity;

import butterknife.Unbinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {
    /** A real screen whose permission results are recorded. */
    public static class PermissionScreen extends AboutUsActivity {
        final List<String> results = new ArrayList<>();

        @Override
        protected void onPermissionGranted(int requestCode) {
            // Records the request code with its outcome, so one list shows both the order and the
            // result of each callback.
            results.add("granted " + requestCode);
        }

        @Override
        protected void onPermissionDenied(int requestCode) {
            results.add("denied " + requestCode);
        }
    }

    /** A screen that keeps the action bar, gives no layout of its own and binds the bar's title. */
    public static class NoLayoutScreen extends BaseActivity {
        TextView title;

        @Override
        public int getLayoutId() {
            // Zero means no layout of its own; the test below checks that the action bar is still
            // inflated and can be bound.
            return 0;
        }

        @Override
        protected void init(Bundle savedInstanceState) {
        }

        @Override
        protected void onIdle() {
        }
    }

    /** Found by ButterKnife by its name, as a generated binding is. */
    public static class NoLayoutScreen_ViewBinding implements Unbinder {
        public NoLayoutScreen_ViewBinding(NoLayoutScreen target, View source) {
            // Looks up the action bar title in the source view, so a non-null title proves
            // BaseActivity bound against a view that contains the bar.
            target.title = source.findViewById(R.id.base_action_bar_tv_title);
        }

        @Override
        public void unbind() {
        }
    }

    @Test
    public void screenWithoutItsOwnLayoutBindsTheActionBar() {
        NoLayoutScreen screen = Robolectric.buildActivity(NoLayoutScreen.class).setup().get();
        assertNotNull(screen.title);
    }

    @Test
    public void messageDialogShowsItsTextsAndEachButtonCallsItsListener() {
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        MessageDialog dialog = new MessageDialog.Builder().setTitle("Title").setContent("Content")
                .setLeftText("No").setLeftListener(v -> clicks.add("left"))
                .setRightText("Yes").setRightListener(v -> clicks.add("right")).build();
        dialog.show(screen.getFragmentManager(), "MessageDialog");
        // DialogFragment.show commits asynchronously, so the dialog's view exists only after the
        // main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        View view = dialog.getView();
        int[] ids = {R.id.base_dialog_tv_title, R.id.base_dialog_tv_content, R.id.base_dialog_btn_left, R.id.base_dialog_btn_right};
        String[] texts = {"Title", "Content", "No", "Yes"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) view.findViewById(ids[i])).getText().toString());
        }
        view.findViewById(R.id.base_dialog_btn_left).performClick();
        view.findViewById(R.id.base_dialog_btn_right).performClick();
        // The recorded order confirms that each button reached only its own listener.
        assertEquals(List.of("left", "right"), clicks);

        ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).setup();
        // Only a title is set. After recreate, the restored dialog has no builder, and the
        // assertion below expects it to have removed itself.
        new MessageDialog.Builder().setTitle("Title").build().show(controller.get().getFragmentManager(), "MessageDialog");
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("a recreated dialog without its builder closes",
                controller.get().getFragmentManager().findFragmentByTag("MessageDialog"));
    }

    @Test
    public void toastUtilReplacesTheMessageInItsOneToast() {
        // Clearing the cached toast makes the first show create a new one, independent of earlier
        // tests.
        ReflectionHelpers.setStaticField(ToastUtil.class, "toast", null);
        ToastUtil.show("first");
        Toast first = ShadowToast.getLatestToast();
        ToastUtil.show("second");
        // The same Toast object is returned: the second show reuses the toast and only changes its
        // text.
        assertSame(first, ShadowToast.getLatestToast());
        assertEquals("second", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void preferencesRoundTripTheirTypesAndWriteNothingElse() {
        Preferences preferences = TestSupport.freshPreferences();
        Object[] values = {7, true, "text", 1.5f, 9L};
        for (Object value : values) {
            preferences.put("key", value);
            // Each type must come back equal when read with a default of that type; strings use ""
            // as the default, so a match proves the stored value was returned rather than the
            // default.
            assertEquals(value, preferences.get("key", value instanceof String ? "" : value));
        }
        preferences.put("double", 2.5d);
        preferences.put("null", null);
        // Neither a Double nor a null is written, so both keys fall back to the given default.
        assertEquals("none", preferences.get("double", "none"));
        assertEquals("none", preferences.get("null", "none"));
        // A Double default yields null here, neither the stored Long nor the default itself.
        assertNull(preferences.get("key", 2.5d));

        ReflectionHelpers.setStaticField(Preferences.class, "instance", null);
        // Without init there is no instance and getInstance throws; the init call that follows
        // restores it for later tests.
        assertThrows(RuntimeException.class, Preferences::getInstance);
        Preferences.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void oneDenialOrNoResultReportsDeniedWhileAllGrantedReportsGranted() {
        PermissionScreen screen = Robolectric.buildActivity(PermissionScreen.class).setup().get();
        String[] two = {"a", "b"};
        // One denied entry among granted ones is enough to report denied.
        screen.onRequestPermissionsResult(1, two, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        screen.onRequestPermissionsResult(2, two, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Empty arrays count as denied, not as all granted.
        screen.onRequestPermissionsResult(3, new String[0], new int[0]);
        assertEquals(List.of("denied 1", "granted 2", "denied 3"), screen.results);
    }

    @Test
    public void selectionHelperKeepsItsListAndBindsRowsWithTheListener() {
        SoundAdapter adapter = new SoundAdapter(RuntimeEnvironment.getApplication(), com.nordabex.kuaiqian.R.layout.item_sound);
        TextIntBox click = new TextIntBox("click", com.nordabex.kuaiqian.R.raw.click);
        adapter.addItem(click);
        // addItems appends after the existing item, so the list keeps insertion order across both
        // calls.
        adapter.addItems(List.of(new TextIntBox("star", 0), new TextIntBox("jelly", 0)));
        assertEquals(3, adapter.getItemCount());
        assertEquals("jelly", adapter.getItems().get(2).getText());

        List<TextIntBox> picked = new ArrayList<>();
        adapter.setOnSelectionListener(picked::add);
        // The holder is created and bound directly, without a RecyclerView, so the adapter's own
        // click wiring is tested alone.
        ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        TextView name = (TextView) holder.findView(com.nordabex.kuaiqian.R.id.item_sound_name);
        assertEquals("click", name.getText().toString());
        // Clicking the row view hands the bound item object itself to the listener.
        holder.getItemView().performClick();
        assertEquals(List.of(click), picked);

        adapter.clearItems();
        assertEquals(0, adapter.getItemCount());
    }
}
