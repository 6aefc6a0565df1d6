// Stand-in for sangcomz StickyTimeLine, which no registry serves: only what the app calls.
package xyz.sangcomz.stickytimelineview.callback;

import xyz.sangcomz.stickytimelineview.model.SectionInfo;

public interface SectionCallback {
    boolean isSection(int position);

    SectionInfo getSectionHeader(int position);
}
