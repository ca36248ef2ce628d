package com.belbevan.newshankargeneral.profile.model;

/**
 * Body of UpdateProfile, which no screen calls.
 */
public class UpdateProfileParameter {
}
