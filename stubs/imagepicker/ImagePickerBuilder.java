// Stand-in for the image-picker library's builder (gallery pick with crop and size caps): start() opens the system
// picker for the given image types; cropping and the size caps are left to the picker.
package imagepicker;

import android.app.Activity;
import android.content.Intent;

import imagesources.ImageSource;

public class ImagePickerBuilder {
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    public boolean cropEnabled;
    public ImageSource source = ImageSource.GALLERY;
    public String[] mimeTypes = {"image/*"};
    public int maxWidth;
    public int maxHeight;
    public float ratioX;
    public float ratioY;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
