/*
 * Dagger injector builder for PhotoPlayerFragment, declared abstract with no members.
 */
package app.workout.detail.photo;

public abstract class PhotoPlayerComponent extends dagger.android.AndroidInjector.Builder<PhotoPlayerFragment> {

}
