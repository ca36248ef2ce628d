package com.belbevan.newshankargeneral.profile.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;

/**
 * Reply of UpdateProfilePic, which no screen calls: only the envelope.
 */
public class UpdatePicResponse extends CommonResponseModel {
}
