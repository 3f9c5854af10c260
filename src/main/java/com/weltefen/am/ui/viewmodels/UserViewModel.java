package com.weltefen.am.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.ApiService;

/**
 * Holds the account repository that the home screen's confirmation-mail dialog calls.
 */
public class UserViewModel  extends ViewModel {

    public final ApiService repository;

    public UserViewModel(ApiService repository){
        this.repository = repository;
        // live data instance that is created but not kept
        new MutableLiveData<>();
    }
}
