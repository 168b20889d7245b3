/*
 * Shows one onboarding page per OnboardingInfo. Each page is inflated from item_onboarding, the
 * holder looks up its three views once, and binding copies the image, title and description of the
 * item at that position.
 */
package com.global.imac.global360.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.OnboardingInfo;

import java.util.List;

/**
 * The onboarding pages of a ViewPager2.
 */
public class OnboardingPagerAdapter extends RecyclerView.Adapter<OnboardingPagerAdapter.OnboardingViewHolder> {

    private final List<OnboardingInfo> onboardingInfoList;

    /**
     * The list is kept as given, not copied, and the adapter never sends a change notice itself,
     * so later changes to the list show only after the caller sends one.
     */
    public OnboardingPagerAdapter(List<OnboardingInfo> onboardingInfoList) {
        this.onboardingInfoList = onboardingInfoList;
    }

    @NonNull
    @Override
    public OnboardingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OnboardingViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_onboarding, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OnboardingViewHolder holder, int position) {
        OnboardingInfo onboardingInfo = onboardingInfoList.get(position);
        // getImage is passed as a drawable resource id.
        holder.ivImage.setImageResource(onboardingInfo.getImage());
        holder.tvTitle.setText(onboardingInfo.getTitle());
        holder.tvDescription.setText(onboardingInfo.getDescription());
    }

    @Override
    public int getItemCount() {
        return onboardingInfoList.size();
    }

    static class OnboardingViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvTitle;
        final TextView tvDescription;

        OnboardingViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view lookups happen once per holder, so rebinding a recycled page only sets its
            // content.
            ivImage = itemView.findViewById(R.id.ivOnboardingImage);
            tvTitle = itemView.findViewById(R.id.tvOnboardingTitle);
            tvDescription = itemView.findViewById(R.id.tvOnboardingDescription);
        }
    }
}
