/*
 * Reads an asset's key and id from the "asset_key" and "asset_id" string columns of one DataHolder
 * row.
 */
package app.wearable;

import com.google.android.gms.common.data.DataHolder;

public class DataItemAssetRef extends data.DataRowRef implements api.WearDataItemAsset {
    public DataItemAssetRef(DataHolder dataholder, int i) {
        super(dataholder, i);
    }

    @Override
    public String getAssetKey() {
        return getString("asset_key");
    }

    @Override
    public String getId() {
        return getString("asset_id");
    }
}
