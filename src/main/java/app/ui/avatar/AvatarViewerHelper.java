/*
 * Declares an empty helper class with no fields or methods.
 */
package app.ui.avatar;

public class AvatarViewerHelper {
}
