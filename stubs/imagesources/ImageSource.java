// Stand-in for the image-picker library's image source choice.
package imagesources;

public enum ImageSource {
    GALLERY
}
