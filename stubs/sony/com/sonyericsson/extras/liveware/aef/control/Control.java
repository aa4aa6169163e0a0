/*
 * Stand-in for Sony's SmartExtension API, which no registry serves: the intents and extras that
 * pass between a control extension and the watch's host app, as this project uses them.
 */
package com.sonyericsson.extras.liveware.aef.control;

public interface Control {

    interface Intents {
        /** Extension to host: show a layout; extras EXTRA_DATA_XML_LAYOUT, EXTRA_LAYOUT_DATA. */
        String CONTROL_PROCESS_LAYOUT_INTENT = "aef.control.PROCESS_LAYOUT";
        /** Extension to host: a list's length; extras EXTRA_LAYOUT_REFERENCE, EXTRA_LIST_COUNT. */
        String CONTROL_LIST_COUNT_INTENT = "aef.control.LIST_COUNT";
        /** Extension to host: one list row, with the fields of a ControlListItem. */
        String CONTROL_LIST_ITEM_INTENT = "aef.control.LIST_ITEM";
        /** Extension to host: the extension leaves the screen to the host. */
        String CONTROL_STOP_REQUEST_INTENT = "aef.control.STOP_REQUEST";

        /** Host to extension: lifecycle, row requests, clicks, selections and keys. */
        String CONTROL_START_INTENT = "aef.control.START";
        String CONTROL_RESUME_INTENT = "aef.control.RESUME";
        String CONTROL_PAUSE_INTENT = "aef.control.PAUSE";
        String CONTROL_STOP_INTENT = "aef.control.STOP";
        String CONTROL_LIST_REQUEST_ITEM_INTENT = "aef.control.LIST_REQUEST_ITEM";
        String CONTROL_LIST_ITEM_CLICK_INTENT = "aef.control.LIST_ITEM_CLICK";
        String CONTROL_LIST_ITEM_SELECTED_INTENT = "aef.control.LIST_ITEM_SELECTED";
        String CONTROL_KEY_EVENT_INTENT = "aef.control.KEY_EVENT";

        String EXTRA_AHA_PACKAGE_NAME = "aha_package_name";
        String EXTRA_DATA_XML_LAYOUT = "data_xml_layout";
        String EXTRA_LAYOUT_DATA = "layout_data";
        String EXTRA_LAYOUT_REFERENCE = "layout_reference";
        String EXTRA_TEXT = "text_from extension";
        String EXTRA_DATA_URI = "data_uri";
        String EXTRA_LIST_COUNT = "list_count";
        String EXTRA_LIST_ITEM_POSITION = "list_item_position";
        String EXTRA_LIST_ITEM_ID = "list_item_id";
        String EXTRA_CLICK_TYPE = "click_type";
        String EXTRA_KEY_CODE = "key_code";

        int CLICK_TYPE_SHORT = 0;
        int KEY_BACK = 4;
    }
}
