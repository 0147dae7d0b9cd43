/** Stand-in for MPAndroidChart's PieChart: draws the slices, value labels, a hole and a legend plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {

    public boolean drawHole = true;
    public boolean usePercentValues;
    /** In dp. */
    public float entryLabelTextSize = 13f;
    public int entryLabelColor = Color.WHITE;
    public boolean drawEntryLabels = true;
    public String noDataText = "No chart data available.";
    public int noDataTextColor = Color.rgb(247, 189, 51);
    public Description description = new Description();
    public Legend legend = new Legend();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        PieDataSet set = data == null || data.dataSets.isEmpty() ? null : data.dataSets.get(0);
        if (set == null || set.entries.isEmpty()) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(12f * dp);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        // Legend: a colour box and the label per entry, in rows along the bottom.
        float box = 8f * dp;
        // Legend text is fixed at 11 dp and black here; MPAndroidChart's legend defaults to 10 dp
        // and takes its text size and colour from Legend.
        float rowHeight = Math.max(box, 11f * dp) + legend.yEntrySpace * dp;
        paint.setTextSize(11f * dp);
        paint.setTextAlign(Paint.Align.LEFT);
        float x = 0f;
        int rows = 1;
        for (PieEntry entry : set.entries) {
            float width = box + 3f * dp + paint.measureText(entry.label) + legend.xEntrySpace * dp;
            if (legend.wordWrapEnabled && x > 0f && x + width > getWidth()) {
                x = 0f;
                rows++;
            }
            x += width;
        }
        float legendTop = getHeight() - rows * rowHeight;
        x = 0f;
        float y = legendTop;
        for (int k = 0; k < set.entries.size(); k++) {
            PieEntry entry = set.entries.get(k);
            float width = box + 3f * dp + paint.measureText(entry.label) + legend.xEntrySpace * dp;
            if (legend.wordWrapEnabled && x > 0f && x + width > getWidth()) {
                x = 0f;
                y += rowHeight;
            }
            paint.setColor(set.colors.get(k % set.colors.size()));
            canvas.drawRect(x, y + (rowHeight - box) / 2f, x + box, y + (rowHeight + box) / 2f, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(entry.label, x + box + 3f * dp, y + rowHeight / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
            x += width;
        }
        paint.setTextAlign(Paint.Align.CENTER);

        // Slices, clockwise from the top; each sweep grows with the animator's phase.
        float radius = Math.min(getWidth(), legendTop) / 2f - 4f * dp;
        if (radius <= 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = legendTop / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float phase = animator.phaseY;
        float sum = data.yValueSum;
        // Always starts at 270 degrees, with no rotation setter and no touch rotation; in
        // MPAndroidChart 270 is only the default rotation angle.
        float angle = 270f;
        for (int k = 0; k < set.entries.size(); k++) {
            float sweep = (sum == 0f ? 0f : set.entries.get(k).value / sum * 360f) * phase;
            paint.setColor(set.colors.get(k % set.colors.size()));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        // Fixed at half the radius, with no translucent ring around it; MPAndroidChart lets the
        // hole radius be set and draws a 55% transparent circle by default.
        float holeRadius = radius * 0.5f;
        if (drawHole) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, holeRadius, paint);
        }

        // Value and entry labels in the middle of each slice.
        float labelRadius = drawHole ? (radius + holeRadius) / 2f : radius * 0.64f;
        angle = 270f;
        for (PieEntry entry : set.entries) {
            float sweep = (sum == 0f ? 0f : entry.value / sum * 360f) * phase;
            double middle = Math.toRadians(angle + sweep / 2f);
            float lx = cx + labelRadius * (float) Math.cos(middle);
            float ly = cy + labelRadius * (float) Math.sin(middle);
            angle += sweep;
            if (set.drawValues) {
                float value = usePercentValues && sum != 0f ? entry.value / sum * 100f : entry.value;
                paint.setColor(set.valueTextColor);
                paint.setTextSize(set.valueTextSize * dp);
                canvas.drawText(set.valueFormatter.getFormattedValue(value), lx, ly, paint);
                ly += paint.getFontSpacing();
            }
            if (drawEntryLabels) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(entryLabelTextSize * dp);
                canvas.drawText(entry.label, lx, ly, paint);
            }
        }
    }
}
