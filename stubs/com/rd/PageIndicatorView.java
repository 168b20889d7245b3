// Replacement of the PageIndicatorView library (not served): a row of dots, one per page, the
// selected one filled in the accent colour and the others grey.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = Math.max(getSuggestedMinimumHeight(), (int) (12 * getResources().getDisplayMetrics().density));
        setMeasuredDimension(resolveSize(dot * Math.max(count * 2 - 1, 1), widthMeasureSpec),
                resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // The colours are fixed here and the AttributeSet passed to the constructor is not
            // read, unlike the library, which takes its dot colours, radius and spacing from its
            // piv_ attributes.
            paint.setColor(i == selection ? Color.parseColor("#1E5AA8") : Color.parseColor("#BDBDBD"));
            canvas.drawCircle(radius + i * radius * 4, radius, radius, paint);
        }
    }
}
