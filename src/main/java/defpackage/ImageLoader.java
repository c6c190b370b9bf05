package defpackage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Image request builder: ImageLoader.with(context).load(url).placeholder(resId).into(view), handed
 * on to Glide. A null or empty url shows just the placeholder (or no image without one).
 */
public class ImageLoader {

    private final Context context;
    private String url;
    /**
     * 0 means no placeholder. With an empty url, setImageResource(0) then leaves the view with no
     * image.
     */
    private int placeholderId;

    private ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * A new builder for each call, so settings never carry over between requests.
     */
    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public ImageLoader placeholder(int resId) {
        this.placeholderId = resId;
        return this;
    }

    public void into(ImageView view) {
        if (url == null || url.isEmpty()) {
            // Cancels a load still running for a recycled view, so it can't overwrite this image.
            Glide.with(context).clear(view);
            view.setImageResource(placeholderId);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        // Glide gets a placeholder only when one was set.
        if (placeholderId != 0) {
            request = request.placeholder(placeholderId);
        }
        request.into(view);
    }
}
