package com.weltefen.am.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.ApiService;

/**
 * Holds no state and takes no dependencies, though its factory still requests three.
 */
public class UserViewModel  extends ViewModel {

    public final ApiService repository;

    public UserViewModel(ApiService repository){
        this.repository = repository;
        // live data instance that is created but not kept
        new MutableLiveData<>();
    }
}
