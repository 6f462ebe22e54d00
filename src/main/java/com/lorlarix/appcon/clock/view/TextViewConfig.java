/*
 * Text view that, when built, takes its text color from the shared TaggedHolder2 instance, so the
 * color is fixed at construction time.
 */
package com.lorlarix.appcon.clock.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import unnamed.ThemedTextView;
import unnamed.TaggedHolder2;

public class TextViewConfig extends ThemedTextView {

    public TextViewConfig(Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        context.getSharedPreferences("inote", Context.MODE_PRIVATE);
        setTextColor(TaggedHolder2.getInstance().getTextColor());
    }

}
