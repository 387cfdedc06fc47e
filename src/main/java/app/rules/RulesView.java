/*
 * Callbacks for showing and hiding the rules page on screen.
 */
package app.rules;

public interface RulesView {

    void showRulesPage();

    void hideRulesPage();

}
