/*
 * Wraps a list of per-file upload results in one object.
 */
package com.belnetec.baselibrary.entity.response;

import java.util.List;

public class UploadObjectResult {
    private List<UploadResult> uploadResultList;
}
