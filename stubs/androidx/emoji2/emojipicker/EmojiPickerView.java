// Stand-in for androidx.emoji2:emoji2-emojipicker (see EmojiViewItem): a grid of the Unicode
// emoji blocks; tapping one hands it to the listener.
package androidx.emoji2.emojipicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmojiPickerView extends FrameLayout {
    /** Emoticons, transport and map symbols, supplemental symbols. */
    private static final int[][] BLOCKS = {{0x1F600, 0x1F64F}, {0x1F680, 0x1F6C5}, {0x1F90C, 0x1F9FF}};

    private Consumer<EmojiViewItem> onEmojiPickedListener;

    public EmojiPickerView(Context context) {
        this(context, null);
    }

    public EmojiPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> emoji = new ArrayList<>();
        for (int[] block : BLOCKS) {
            for (int codePoint = block[0]; codePoint <= block[1]; codePoint++) {
                emoji.add(new String(Character.toChars(codePoint)));
            }
        }
        GridView grid = new GridView(context);
        grid.setNumColumns(9);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, android.R.id.text1, emoji) {
            @Override
            public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(24);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (onEmojiPickedListener != null) {
                // Variants are always empty in this stub; the library passes an emoji's variants,
                // such as skin tones.
                onEmojiPickedListener.accept(new EmojiViewItem(emoji.get(position), Collections.emptyList()));
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnEmojiPickedListener(Consumer<EmojiViewItem> listener) {
        this.onEmojiPickedListener = listener;
    }
}
