/*
 * Serializable holder for a list of chosen SelectedItem entries and a form question ID that starts
 * at 285, so it can travel in a Bundle or Intent.
 */
package com.obdatec.app.augment.ui.getstarted;

import com.obdatec.app.augment.adapter.SelectedItem;

import java.io.Serializable;
import java.util.ArrayList;

public class SelectedAnimals implements Serializable {

    ArrayList<SelectedItem> selectedAnimals;
    int formQuestionID = 285;

    public SelectedAnimals() {
        // Starts empty rather than null.
        selectedAnimals = new ArrayList<>();
    }

    public ArrayList<SelectedItem> getSelectedAnimals() {
        return selectedAnimals;
    }

    public void setSelectedAnimals(ArrayList<SelectedItem> selectedAnimals) {
        // Keeps the caller's list itself, so the caller's later changes show here.
        this.selectedAnimals = selectedAnimals;
    }

    public int getFormQuestionID() {
        return formQuestionID;
    }

    public void setFormQuestionID(int formQuestionID) {
        this.formQuestionID = formQuestionID;
    }
}
