/*
 * Glide resource for any non-null drawable, with a byte size estimated from its intrinsic
 * dimensions.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableBitmapResource extends DrawableResource<Drawable> {
    public DrawableBitmapResource(Drawable drawable) {
        super(drawable);
    }

    public static Resource<Drawable> wrap(Drawable drawable) {
        if (drawable != null) {
            return new DrawableBitmapResource(drawable);
        } else {
            return null;
        }
    }

    @Override
    public int getSize() {
        // Assumes 4 bytes per pixel, so 100 by 50 gives 20000. A negative product from an unknown
        // dimension, such as -1 by 50, is raised to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }
}
