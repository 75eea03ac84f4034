/*
 * Immutable: type, label and icon resource id are fixed by the constructor and only read through
 * getters, and nothing checks them for null.
 */
package thirdparty;

/**
 * One third-party sign-in offered to the user: its type ("qq", "wechat"), its name and icon.
 */
public class ThirdPartyEntity {
    private final String type;
    private final String label;
    private final int iconResId;

    public ThirdPartyEntity(String type, String label, int iconResId) {
        this.type = type;
        this.label = label;
        this.iconResId = iconResId;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public int getIconResId() {
        return iconResId;
    }
}
