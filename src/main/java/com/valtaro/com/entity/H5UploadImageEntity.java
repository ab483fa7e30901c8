/*
 * Serializable bean holding a list of image strings; the list is stored and returned by reference,
 * and it is null until set.
 */
package com.valtaro.com.entity;

import java.io.Serializable;
import java.util.List;

public class H5UploadImageEntity implements Serializable {

    private static final long serialVersionUID = 3704168947431521567L;
    private List<String> image;

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }
}
