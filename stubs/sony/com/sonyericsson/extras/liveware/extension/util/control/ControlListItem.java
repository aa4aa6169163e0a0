/*
 * Stand-in for Sony's SmartExtension utility library, which no registry serves: one row of a
 * list on the watch.
 */
package com.sonyericsson.extras.liveware.extension.util.control;

import android.os.Bundle;

public class ControlListItem {
    /** Id of the list view that holds the row. */
    public int layoutReference;
    /** Layout of the row. */
    public int dataXmlLayout;
    public int listItemPosition;
    public int listItemId;
    /** One bundle per view of the row: EXTRA_LAYOUT_REFERENCE with EXTRA_TEXT or EXTRA_DATA_URI. */
    public Bundle[] layoutData;
}
