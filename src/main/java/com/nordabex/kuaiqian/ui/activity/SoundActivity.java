/*
 * Lists each key sound from SoundRegistry.soundIds, sorted by name, and preloads every one into a
 * single SoundPool. On a tap it plays that sound, saves its name and raises the settings-change
 * flag. init builds the pool before the adapter loop fills it. loadedSounds maps each raw resource
 * id to the pool id that play needs. The highlight is recomputed from the saved name both at start
 * and after each pick, and onDestroy releases the pool.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.media.SoundPool;
import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordabex.base.adapter.SelectionHelper;
import com.nordabex.base.util.Preferences;
import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.adapter.SoundAdapter;
import com.nordabex.kuaiqian.ime.symbols.SoundRegistry;
import com.nordabex.kuaiqian.model.TextIntBox;

import java.util.Map;
import java.util.TreeMap;

/**
 * Lists the key sounds by name; a tapped sound is played and saved for the keyboard.
 */
public class SoundActivity extends com.nordabex.base.activity.BaseActivity implements SelectionHelper.SelectionListener<TextIntBox> {

    private SoundAdapter soundAdapter;
    private SoundPool soundPool;
    /**
     * The pool's id of each raw sound, loaded up front so that a tap plays at once.
     */
    private final SparseIntArray loadedSounds = new SparseIntArray();

    @Override
    protected void init(Bundle state) {
        setTitleText("Sound");
        // One stream at most, so a new tap replaces a sound that is still playing.
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        soundAdapter = new SoundAdapter(this, R.layout.item_sound);
        // Copying into a TreeMap orders the rows by sound name, whatever order the registry's own
        // map has.
        for (Map.Entry<String, Integer> sound : new TreeMap<>(SoundRegistry.soundIds).entrySet()) {
            soundAdapter.addItem(new TextIntBox(sound.getKey(), sound.getValue()));
            loadedSounds.put(sound.getValue(), soundPool.load(this, sound.getValue(), 1));
        }
        soundAdapter.setOnSelectionListener(this);
        RecyclerView recyclerView = findViewById(R.id.sound_listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(soundAdapter);
        // With no saved choice the row named "click" is highlighted; if no row has the saved name,
        // none is.
        highlightSelected((String) Preferences.getInstance().get("PREFERENCES_KEY_SOUND", "click"));
    }

    private void highlightSelected(String name) {
        for (TextIntBox sound : soundAdapter.getItems()) {
            sound.setSelected(sound.getText().equals(name));
        }
        soundAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSelect(TextIntBox item) {
        soundPool.play(loadedSounds.get(item.getNumber()), 1f, 1f, 1, 0, 1f);
        Preferences.getInstance().put("PREFERENCES_KEY_SOUND", item.getText());
        // This flag makes the keyboard reread its sound settings on its next start of input, as
        // InputServiceTest checks.
        Preferences.getInstance().put("PREFERENCES_KEY_SETTING_CHANGE", true);
        highlightSelected(item.getText());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        soundPool.release();
    }

    @Override
    protected void onIdle() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sound;
    }
}
