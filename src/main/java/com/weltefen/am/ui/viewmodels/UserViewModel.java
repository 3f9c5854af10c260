package com.weltefen.am.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds no state and takes no dependencies, though its factory still requests three.
 */
public class UserViewModel  extends ViewModel {

    public UserViewModel(){
        // live data instance that is created but not kept
        new MutableLiveData<>();
    }
}
