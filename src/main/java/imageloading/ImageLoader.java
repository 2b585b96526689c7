package imageloading;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/** Loads an image into a view; a placeholder or error drawable of 0 means none. */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(ImageView view, Uri uri, int placeholder, int error) {
        RequestCreator request = Picasso.get().load(uri);
        if (placeholder != 0) {
            request.placeholder(placeholder);
        }
        if (error != 0) {
            request.error(error);
        }
        request.into(view);
    }
}
