package com.global.imac.global360.ui.feature.work.reports.remotesupport;

import com.global.imac.global360.ui.base.BaseFragment;

/**
 * Base of the work report screens that hold the Peru reports (remote support, rejections and
 * reprogramming, history).
 */
public abstract class PeruBaseFragment extends BaseFragment {
}
