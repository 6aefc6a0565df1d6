// Stand-in for sangcomz StickyTimeLine, which no registry serves: a RecyclerView that draws a
// section header (dot, title, subtitle) above the first row and above each row the callback
// marks as a new section.
package xyz.sangcomz.stickytimelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import xyz.sangcomz.stickytimelineview.callback.SectionCallback;
import xyz.sangcomz.stickytimelineview.model.SectionInfo;

public class TimeLineRecyclerView extends RecyclerView {

    public TimeLineRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItemDecoration(SectionCallback callback) {
        addItemDecoration(new HeaderDecoration(callback, getResources().getDisplayMetrics().density));
    }

    /** Reserves room above each section's first row and draws its header there. */
    static class HeaderDecoration extends ItemDecoration {
        private final SectionCallback callback;
        private final float density;
        private final Paint title = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint subTitle = new Paint(Paint.ANTI_ALIAS_FLAG);

        HeaderDecoration(SectionCallback callback, float density) {
            this.callback = callback;
            this.density = density;
            title.setTextSize(16 * density);
            title.setColor(Color.BLACK);
            subTitle.setTextSize(12 * density);
            subTitle.setColor(Color.DKGRAY);
        }

        boolean hasHeader(int position) {
            return position == 0 || (position > 0 && callback.isSection(position));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            int position = parent.getChildAdapterPosition(view);
            outRect.set((int) (32 * density), hasHeader(position) ? (int) (48 * density) : 0, 0, 0);
        }

        /**
         * Each header is drawn only above its own section's first row and scrolls away with it.
         * The published StickyTimeLine instead keeps the current section's header pinned at the
         * top while that section's rows scroll beneath it.
         */
        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == NO_POSITION || !hasHeader(position)) {
                    continue;
                }
                SectionInfo info = callback.getSectionHeader(position);
                float top = child.getTop() - 48 * density;
                Drawable dot = info.getDot();
                if (dot != null) {
                    dot.setBounds((int) (8 * density), (int) (top + 8 * density), (int) (24 * density), (int) (top + 24 * density));
                    dot.draw(canvas);
                }
                canvas.drawText(info.getTitle(), 32 * density, top + 20 * density, title);
                canvas.drawText(info.getSubTitle(), 32 * density, top + 40 * density, subTitle);
            }
        }
    }
}
