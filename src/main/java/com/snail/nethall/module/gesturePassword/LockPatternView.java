/*
 * Turns touches on a 3x3 grid into an ordered list of cells. A press starts an empty pattern, and
 * each cell whose centre the finger passes near is added once. Lifting the finger hands a copy of
 * the list to the listener. The selected array mirrors the list for duplicate checks and for
 * drawing, and disableInput stops touch handling until enableInput is called.
 */
package com.snail.nethall.module.gesturePassword;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3手势图案：手指划过的格子依次连成图案，抬起时把整条图案交给监听
 */
public class LockPatternView extends View {

    /**
     * 图案中的一个格子
     */
    public static class PatternCell {
        public final int row;
        public final int column;

        PatternCell(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    public interface OnPatternListener {
        void onPatternDetected(List<PatternCell> pattern);
    }

    private final List<PatternCell> pattern = new ArrayList<PatternCell>();
    /**
     * True exactly for the cells in pattern; onTouchEvent sets both together and clearPattern
     * resets both together.
     */
    private final boolean[][] selected = new boolean[3][3];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private boolean inputEnabled = true;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void clearPattern() {
        pattern.clear();
        selected[0] = new boolean[3];
        selected[1] = new boolean[3];
        selected[2] = new boolean[3];
        invalidate();
    }

    public void enableInput() {
        inputEnabled = true;
    }

    public void disableInput() {
        inputEnabled = false;
    }

    /**
     * 图案按格子序号（行*3+列）写成的字符串
     */
    public static String patternToString(List<PatternCell> pattern) {
        // Each cell becomes one digit from 0 to 8, so the string has one character per cell; cells
        // (0,0), (1,1), (2,2) give "048".
        StringBuilder builder = new StringBuilder();
        for (PatternCell cell : pattern) {
            builder.append(cell.row * 3 + cell.column);
        }
        return builder.toString();
    }

    private float cellSize() {
        // Side of one cell, taken from the shorter view side so the grid stays square at the
        // top-left; a 900x1200 view gives 300.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled) {
            // Returning false leaves the event unconsumed; when a press begins while input is
            // disabled, the view receives no more events of that gesture.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下即开始新图案，并和移动一样选中手指下的格子
                clearPattern();
            case MotionEvent.ACTION_MOVE:
                float size = cellSize();
                int column = (int) (event.getX() / size);
                int row = (int) (event.getY() / size);
                // 只在靠近格子中心时选中，斜穿两格之间不误选
                float dx = event.getX() - (column + 0.5f) * size;
                float dy = event.getY() - (row + 0.5f) * size;
                // Bounds are checked before selected is indexed, relying on short-circuit order.
                // The x and y tests matter because the cast truncates toward zero, so x -10 would
                // map to column 0. The radius test accepts points closer than size/3 to the
                // centre: for size 300 and centre (150,150), x 200 passes (2500 < 10000) but x 250
                // does not.
                if (row < 3 && column < 3 && event.getX() >= 0 && event.getY() >= 0
                        && dx * dx + dy * dy < size * size / 9 && !selected[row][column]) {
                    selected[row][column] = true;
                    pattern.add(new PatternCell(row, column));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!pattern.isEmpty() && listener != null) {
                    // A copy is passed because the next press clears this list, and a listener may
                    // keep the one it receives.
                    listener.onPatternDetected(new ArrayList<PatternCell>(pattern));
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = cellSize();
        paint.setColor(Color.parseColor("#1e88e5"));
        // Lines are drawn first so the dots, of radius size/6, cover the line ends at each centre;
        // the 8-pixel stroke width set in the constructor applies to these lines.
        for (int i = 1; i < pattern.size(); i++) {
            PatternCell from = pattern.get(i - 1);
            PatternCell to = pattern.get(i);
            canvas.drawLine((from.column + 0.5f) * size, (from.row + 0.5f) * size,
                    (to.column + 0.5f) * size, (to.row + 0.5f) * size, paint);
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                paint.setColor(selected[row][column] ? Color.parseColor("#1e88e5") : Color.parseColor("#cccccc"));
                canvas.drawCircle((column + 0.5f) * size, (row + 0.5f) * size, size / 6, paint);
            }
        }
    }
}
