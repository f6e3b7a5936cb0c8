package com.jalrovan.jxtechnology.base;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options GlideRequests holds.
 */
public final class GlideOptions extends RequestOptions {
}
