/*
 * Declares an empty class with no fields, constructors or behaviour.
 */
package app.core.ui.download;

public class DownloadModel {
}
