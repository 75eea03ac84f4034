/*
 * LruCache of Drawables keyed by any Object, built with argument 0.
 */
package app.api.connection;

import android.graphics.drawable.Drawable;

import iterators.LruCache;

public final class DrawableCache extends LruCache<Object, Drawable> {
    protected DrawableCache() {
        super(0);
    }
}
