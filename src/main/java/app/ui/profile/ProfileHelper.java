package app.ui.profile;

/**
 * This class has no fields or methods, so it holds no state.
 */
public class ProfileHelper {

}
