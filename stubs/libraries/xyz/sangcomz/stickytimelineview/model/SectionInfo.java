// Stand-in for sangcomz StickyTimeLine, which no registry serves: only what the app calls.
package xyz.sangcomz.stickytimelineview.model;

import android.graphics.drawable.Drawable;

public class SectionInfo {
    private final String title;
    private final String subTitle;
    private final Drawable dot;

    public SectionInfo(String title, String subTitle, Drawable dot) {
        this.title = title;
        this.subTitle = subTitle;
        this.dot = dot;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Drawable getDot() {
        return dot;
    }
}
