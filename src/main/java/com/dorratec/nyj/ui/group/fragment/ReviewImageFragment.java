package com.dorratec.nyj.ui.group.fragment;

import com.previewlibrary.view.BasePhotoFragment;

/**
 * One image page of the preview screen.
 */
public class ReviewImageFragment extends BasePhotoFragment {
}
