package com.jalsanix.base_library.ads;

import androidx.lifecycle.Observer;

import app.user.db.entity.User;

// Keeps AdsManager.adsFree in step with the stored user.
public class AdsStatusObserver implements Observer<User> {

    @Override
    public void onChanged(User user) {
        AdsManager.adsFree = user != null && user.adsFree;
    }
}
