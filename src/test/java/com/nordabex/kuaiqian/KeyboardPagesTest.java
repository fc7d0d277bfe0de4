/*
 * Robolectric tests that build keyboard pages through the style factories, attach them to a bare
 * activity and check key styles, what taps report and how keys behave under timed touches. Each
 * page is shown through show, which drains the main looper so lists have laid-out children before
 * getChildAt is called. Every key report lands in one shared list through the listener, and each
 * test compares that list with the exact expected order. A new host activity and fresh preferences
 * come from setUp before each test. Style lookups by key code and page are also checked on style
 * objects directly, with no views built.
 */
package com.nordabex.kuaiqian;

import static com.nordabex.kuaiqian.TestSupport.key;
import static com.nordabex.kuaiqian.TestSupport.send;
import static com.nordabex.kuaiqian.TestSupport.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordabex.kuaiqian.ime.CheckedKeyView;
import com.nordabex.kuaiqian.ime.FontProvider;
import com.nordabex.kuaiqian.ime.KeyClickListener;
import com.nordabex.kuaiqian.ime.KeyStyle;
import com.nordabex.kuaiqian.ime.KeyView;
import com.nordabex.kuaiqian.ime.PaddedKeyStyle;
import com.nordabex.kuaiqian.ime.factory.CustomStyle;
import com.nordabex.kuaiqian.ime.factory.KeyboardViewFactory;
import com.nordabex.kuaiqian.ime.factory.PinkStyle;
import com.nordabex.kuaiqian.ime.factory.PinkStyleFactory;
import com.nordabex.kuaiqian.ime.factory.PurpleStyle;
import com.nordabex.kuaiqian.ime.factory.PurpleStyleFactory;
import com.nordabex.kuaiqian.ime.factory.StarrySkyStyle;
import com.nordabex.kuaiqian.ime.factory.StarrySkyStyleFactory;
import com.nordabex.kuaiqian.ime.symbols.EmojiCodes;
import com.nordabex.kuaiqian.ime.symbols.PunctuationTables;
import com.nordabex.kuaiqian.ime.symbols.SymbolRows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeyboardPagesTest {
    /** Records what the keys report, as "code/mode" or "label/mode". */
    private final List<String> reported = Collections.synchronizedList(new ArrayList<>());
    /**
     * Both callbacks write to the same list, so order is kept across codes and labels. In the
     * tests, mode is the page: 0 lower letters, 1 upper letters, 2 numbers, 3 symbols, 4 emoji, 5
     * emoticons.
     */
    private final KeyClickListener listener = new KeyClickListener() {
        @Override
        public void onKeyCodeClicked(int labelCode, int mode) {
            reported.add(labelCode + "/" + mode);
        }

        @Override
        public void onLabelClicked(String letter, int mode) {
            reported.add(letter + "/" + mode);
        }
    };
    private Activity host;

    @Before
    public void setUp() {
        TestSupport.freshPreferences();
        // setup() takes the activity through create, start and resume, so later setContentView
        // calls go into a live window.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Idling after setContentView lets the layout pass run. Without it, RecyclerView children
     * would not exist yet for getChildAt.
     */
    private View show(View page) {
        host.setContentView(page);
        idle();
        return page;
    }

    /**
     * Runs the tasks already due on the paused main looper. It does not move the clock, so timed
     * presses need idleFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(View page, int id) {
        return page.findViewById(id);
    }

    @Test
    public void lowerLetterPageStylesKeysAndReportsCodeAndMode() {
        // Key 47 is "q" with the sub label "1", and key 16 is an icon key. Both report their code
        // with mode 0, for example "47/0".
        View page = show(new PinkStyleFactory(host).createLowerLetterView(listener));
        KeyStyle q = key(page, 47).getKeyStyle();
        assertEquals("q", q.getLabel());
        assertEquals("1", q.getSubLabel());
        assertEquals(Color.parseColor("#779ae4"), q.getTextColor());
        assertEquals(R.drawable.ic_block_normal, key(page, 16).getKeyStyle().getIconResId());
        tap(key(page, 47));
        tap(key(page, 16));
        assertEquals(List.of("47/0", "16/0"), reported);
    }

    @Test
    public void upperLetterPageHasShiftAndCapsLockWithItsIcons() {
        // Key 17 is a CheckedKeyView whose drawn icon follows its checked state: active lock when
        // checked, normal lock when not.
        View page = show(new PurpleStyleFactory(host).createLetterView(listener));
        assertEquals("Q", key(page, 73).getKeyStyle().getLabel());
        assertEquals(R.drawable.ic_block_active, key(page, 15).getKeyStyle().getIconResId());
        CheckedKeyView capsLock = (CheckedKeyView) key(page, 17);
        capsLock.setChecked(true);
        assertEquals(R.drawable.ic_lock_active, iconOf(capsLock));
        capsLock.setChecked(false);
        assertEquals(R.drawable.ic_lock_nor, iconOf(capsLock));
        tap(key(page, 73));
        assertEquals(List.of("73/1"), reported);
    }

    /**
     * Reads the key's private field "icon" by reflection, then asks Robolectric's shadow which
     * resource the drawable was created from. This depends on that field name.
     */
    private static int iconOf(KeyView key) {
        return shadowOf((android.graphics.drawable.Drawable) ReflectionHelpers.getField(key, "icon")).getCreatedFromResId();
    }

    @Test
    public void numberPageListsOperatorMarksAsKeys() {
        View page = show(new StarrySkyStyleFactory(host).createNumberView(listener));
        assertEquals("4", key(page, 4).getKeyStyle().getLabel());
        RecyclerView marks = list(page, R.id.number_symbol_list);
        assertEquals(PunctuationTables.operatorMarks.length, marks.getAdapter().getItemCount());
        // Child 2 of the operator list reports the label "+" with the number page's mode 2, before
        // the "4" key reports its code.
        tap(marks.getChildAt(2));
        tap(key(page, 4));
        assertEquals(List.of("+/2", "4/2"), reported);
    }

    @Test
    public void symbolPageListsPunctuationMarksAsKeys() {
        View page = show(new KeyboardViewFactory(host).createSymbolView(listener));
        assertEquals(R.drawable.ic_return_pink, key(page, 12).getKeyStyle().getIconResId());
        RecyclerView marks = list(page, R.id.symbol_list);
        assertEquals(PunctuationTables.punctuationMarks.length, marks.getAdapter().getItemCount());
        // The third punctuation cell shows "~" and reports it as a label with mode 3.
        assertEquals("~", ((KeyView) marks.getChildAt(2)).getKeyStyle().getLabel());
        tap(marks.getChildAt(2));
        assertEquals(List.of("~/3"), reported);
    }

    @Test
    public void emojiPageOpensOnFacesSwitchesCategoryAndReportsEmoji() {
        View page = show(new PinkStyleFactory(host).createEmojiView(listener));
        RecyclerView emojis = list(page, R.id.emoji_list);
        assertEquals(EmojiCodes.face.length, emojis.getAdapter().getItemCount());
        // Child 2 of the category list switches the grid from faces to flags. The following idle
        // lets the new adapter contents lay out.
        list(page, R.id.emoji_type_list).getChildAt(2).performClick();
        idle();
        assertEquals(EmojiCodes.flag.length, emojis.getAdapter().getItemCount());
        // Character.toChars turns the code point into one char, or into a surrogate pair above
        // U+FFFF. This matches the text the cell shows.
        String flag = new String(Character.toChars(EmojiCodes.flag[0]));
        assertEquals(flag, ((TextView) emojis.getChildAt(0)).getText().toString());
        emojis.getChildAt(0).performClick();
        page.findViewById(R.id.emoji_top_bar_return).performClick();
        page.findViewById(R.id.emoji_top_bar_emotion).performClick();
        // The emoji cell reports its text as a label. The return and emotion bar buttons report
        // codes 12 and 18, all with mode 4.
        assertEquals(List.of(flag + "/4", "12/4", "18/4"), reported);
    }

    @Test
    public void emoticonPageOpensOnFirstCategoryAndSwitches() {
        View page = show(new PurpleStyleFactory(host).createFunctionView(listener));
        RecyclerView emoticons = list(page, R.id.emotion_list);
        assertEquals(SymbolRows.happyEmoticons.length, emoticons.getAdapter().getItemCount());
        list(page, R.id.emotion_type_list).getChildAt(2).performClick();
        idle();
        assertEquals(SymbolRows.loveEmoticons.length, emoticons.getAdapter().getItemCount());
        page.findViewById(R.id.emotion_top_bar_return).performClick();
        page.findViewById(R.id.emotion_top_bar_emoji).performClick();
        // On the emoticon page, return reports 12 and the emoji button reports 19, both with mode
        // 5.
        assertEquals(List.of("12/5", "19/5"), reported);
    }

    @Test
    public void stylesChooseByKeyCodeAndPage() {
        FontProvider[] styles = {new PinkStyle(), new PurpleStyle(), new StarrySkyStyle(), new CustomStyle()};
        // All four styles share these lookups: code 7 gives "7", 31 gives "a" with sub label "~",
        // 10 the backspace icon, 100 the space icon, 13 "sym", and 17 on page 1 a PaddedKeyStyle
        // with the active lock icon.
        for (FontProvider style : styles) {
            assertEquals("7", style.getKeyStyle(7, 0).getLabel());
            assertEquals("a", style.getKeyStyle(31, 0).getLabel());
            assertEquals("~", style.getKeyStyle(31, 0).getSubLabel());
            assertEquals(R.drawable.ic_backspace_pink, style.getKeyStyle(10, 0).getIconResId());
            assertEquals(R.drawable.ic_space, style.getKeyStyle(100, 0).getIconResId());
            KeyStyle lock = style.getKeyStyle(17, 1);
            assertEquals(R.drawable.ic_lock_active, ((PaddedKeyStyle) lock).getActiveIconResId());
            assertEquals("sym", style.getKeyStyle(13, 0).getLabel());
            assertEquals("!", style.getLabelStyle("!", 3).getLabel());
        }
        PurpleStyle purple = new PurpleStyle();
        // Purple leaves key 16 on page 0 and key 13 on page 1 transparent, but key 16 on page 2
        // takes the style's key background for index 0.
        assertEquals(Color.TRANSPARENT, purple.getKeyStyle(16, 0).getBackgroundColor());
        assertEquals(Color.TRANSPARENT, purple.getKeyStyle(13, 1).getBackgroundColor());
        assertEquals(purple.getKeyBackgroundColor(0), purple.getKeyStyle(16, 2).getBackgroundColor());
        StarrySkyStyle starrySky = new StarrySkyStyle();
        assertEquals(Color.parseColor("#f5f175"), starrySky.getKeyStyle(11, 0).getBackgroundColor());
        assertEquals(Color.parseColor("#2d3c97"), starrySky.getKeyStyle(11, 0).getIconTint());
        assertEquals(Color.WHITE, starrySky.getKeyStyle(11, 3).getIconTint());
        PinkStyle pink = new PinkStyle();
        // Pink borders differ by page: grey on the emoticon page (5), pink on the symbol page (3),
        // and width 0 on the number page (2).
        assertEquals(Color.parseColor("#cecece"), pink.getLabelStyle(":)", 5).getBorderColor());
        assertEquals(Color.parseColor("#f79898"), pink.getLabelStyle("!", 3).getBorderColor());
        assertEquals(0, pink.getLabelStyle("!", 2).getBorderWidth());
    }

    @Test
    public void customStyleSettersReachOnlyKeysBuiltAfterThem() {
        // Key styles are built at lookup time from the current settings. The one fetched before
        // the setters keeps red text on white, while later ones get blue text and a white
        // background at alpha 200.
        CustomStyle style = new KeyboardViewFactory(host).getPanelData();
        KeyStyle before = style.getKeyStyle(31, 0);
        style.setHighlightColor(Color.BLUE);
        style.setAlpha(200);
        KeyStyle after = style.getKeyStyle(31, 0);
        assertEquals(Color.BLUE, after.getTextColor());
        assertEquals(Color.BLUE, after.getSubTextColor());
        assertEquals(Color.argb(200, 255, 255, 255), after.getBackgroundColor());
        assertEquals(Color.BLUE, style.getKeyStyle(10, 0).getIconTint());
        assertEquals(Color.RED, before.getTextColor());
        assertEquals(Color.WHITE, before.getBackgroundColor());
    }

    @Test
    public void keyTouchRules() {
        View page = show(new PinkStyleFactory(host).createLowerLetterView(listener));
        KeyView a = key(page, 31);
        send(a, MotionEvent.ACTION_DOWN, 0);
        send(a, MotionEvent.ACTION_UP, 200);
        // The up event at 200 lands outside the key's touch slop, as the message says, so the down
        // and up count as no tap.
        assertTrue("a move past the slop is no tap", reported.isEmpty());

        KeyView blank = new KeyView(host);
        blank.setClickEventCallBack(listener);
        // A fresh KeyView has no key code, so it does not consume the down event.
        assertFalse("a key without a code takes no touch", send(blank, MotionEvent.ACTION_DOWN, 0));

        // Key code -2 with a label makes the key report its label. No page mode was set, so the
        // mode is 0.
        blank.setKeyCode(-2);
        KeyStyle label = new KeyStyle();
        label.setLabel(":-)");
        blank.setKeyStyle(label);
        tap(blank);
        assertEquals(List.of(":-)/0"), reported);
    }

    @Test
    public void heldSubLabelKeySendsSubLabelOnceAndNoCode() {
        View page = show(new PinkStyleFactory(host).createLowerLetterView(listener));
        KeyView a = key(page, 31);
        send(a, MotionEvent.ACTION_DOWN, 0);
        // 1600 ms of looper time fires the long press, which reports the sub label "~" once. The
        // later up then reports nothing, so "31/0" never appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        send(a, MotionEvent.ACTION_UP, 0);
        assertEquals(List.of("~/0"), reported);
    }

    @Test
    public void heldDeleteRepeatsUntilReleasedOrCancelled() throws InterruptedException {
        View page = show(new PinkStyleFactory(host).createLowerLetterView(listener));
        KeyView delete = key(page, 10);
        // The same press is ended once by up and once by cancel. Each run must stop the repeat the
        // same way.
        for (int end : new int[]{MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL}) {
            reported.clear();
            send(delete, MotionEvent.ACTION_DOWN, 0);
            // 800 ms of looper time starts the repeat. The repeats then arrive without the main
            // looper being idled, so the loop waits in real time, up to 5 s, for at least three
            // reports.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
            long until = System.currentTimeMillis() + 5000;
            while (reported.size() < 3 && System.currentTimeMillis() < until) {
                Thread.sleep(20);
            }
            send(delete, end, 0);
            int released = reported.size();
            assertTrue(released >= 3);
            // If the count is unchanged 200 ms after the press ends, the repeat has stopped. The
            // first report is always the delete code with mode 0.
            Thread.sleep(200);
            assertEquals(released, reported.size());
            assertEquals("10/0", reported.get(0));
        }
        reported.clear();
        send(delete, MotionEvent.ACTION_DOWN, 0);
        // A cancel right after the down, before the repeat delay has passed, must yield neither
        // the tap nor a repeat, even after 1600 ms of looper time.
        send(delete, MotionEvent.ACTION_CANCEL, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Thread.sleep(200);
        assertTrue("a cancelled press starts no repeat", reported.isEmpty());
    }

    @Test
    public void keyDrawsANewIconAtItsNewSize() {
        KeyView key = new KeyView(host);
        KeyStyle style = new KeyStyle();
        style.setIconResId(R.drawable.ic_space);
        style.setIconSize(20);
        key.setKeyStyle(style);
        key.layout(0, 0, 100, 100);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        key.draw(canvas);
        // setIcon swaps the drawable but keeps the style's 20-pixel size. Setting the style again
        // with size 30 brings back its ic_space icon at the new size.
        key.setIcon(R.drawable.ic_enter);
        key.draw(canvas);
        style.setIconSize(30);
        key.setKeyStyle(style);
        key.draw(canvas);
        String[] draws = shadowOf(drawn).getDescription().split("\n");
        assertTrue(draws[2], draws[2].contains("drawable/ic_enter scaled to 20 x 20"));
        assertTrue(draws[3], draws[3].contains("drawable/ic_space scaled to 30 x 30"));
    }
}
