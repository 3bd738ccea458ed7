/*
 * Response to an image upload, carrying the URL of the stored image.
 */
package com.ys7.enterprise.http.response.app;

import com.ys7.enterprise.http.response.BaseResponse;

public class UploadImageResponse extends BaseResponse<UploadImageResponse.ImageData> {
    public static class ImageData {
        public String imgUrl;
    }
}
