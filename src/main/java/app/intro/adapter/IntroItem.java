/*
 * Holds one intro page's title, description and drawable resource id, set through the
 * three-argument constructor or left at defaults.
 */
package app.intro.adapter;

public class IntroItem {
    public String title;
    public String description;
    public int imageRes;

    public IntroItem(){

    }
    public IntroItem(String title, String description, int imageRes){
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }

}
