/*
 * Holds one animal choice for SelectedAdapter: a drawable resource ID for its image, its name, and
 * whether it is selected, which starts false and changes through setSelected.
 */
package com.obdatec.app.augment.adapter;

public class SelectedItem {
    /**
     * An int passed to ImageView.setImageResource by SelectedAdapter, so it holds a drawable
     * resource ID, not a view.
     */
    private int imageView;
    private String animalName;
    private boolean isSelected = false;
    private int totalSelected;

    public SelectedItem(int imageView, String animalName) {
        this.animalName = animalName;
        this.imageView = imageView;

    }

    public int getTotalSelected(){
        return totalSelected;
    }

    public void setTotalSelected(int newCount){
        totalSelected= newCount;
    }

    public int getImageView() {
        return imageView;
    }

    public void setImageView(int imageView) {
        this.imageView = imageView;
    }

    public String getAnimalName() {
        return animalName;
    }

    public void setAnimalName(String animalName) {
        this.animalName = animalName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
