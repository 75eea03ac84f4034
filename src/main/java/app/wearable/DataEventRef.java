/*
 * Exposes one row of a DataHolder as an api.WearDataEvent: the event type comes from the row's
 * "event_type" column, and the data item is a DataItemRef over the same holder and row plus
 * dataIndex.
 */
package app.wearable;

import com.google.android.gms.common.data.DataHolder;

import api.WearDataItem;

public final class DataEventRef extends data.DataRowRef implements api.WearDataEvent {
    /**
     * Passed unchanged to every DataItemRef that getDataItem builds.
     */
    public final int dataIndex;

    public DataEventRef(DataHolder dataholder, int i, int j) {
        super(dataholder, i);
        dataIndex = j;
    }

    public final WearDataItem getDataItem() {
        // Builds a new DataItemRef on each call instead of caching one.
        return new DataItemRef(dataHolder, row, dataIndex);
    }

    public final int getEventType() {
        return getInteger("event_type");
    }

    @Override
    public final String toString() {
        String s;
        // Type 1 prints as "changed" and 2 as "deleted"; any other value prints as "unknown".
        if (getEventType() == 1) {
            s = "changed";
        } else if (getEventType() == 2) {
            s = "deleted";
        } else {
            s = "unknown";
        }
        String s1 = String.valueOf(getDataItem());
        // The 32 covers the fixed text "DataEventRef{ type=", ", dataitem=" and " }" (19 + 11 +
        // 2); "changed" with a 20-character item string gives a capacity of 59.
        return (new StringBuilder(32 + s.length() + s1.length())).append("DataEventRef{ type=").append(s).append(", dataitem=").append(s1).append(" }").toString();
    }
}
