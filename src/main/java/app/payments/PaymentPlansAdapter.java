/*
 * Lists subscription plans in a RecyclerView, one card per plan, showing its name, its duration
 * and its price with the currency from the ad settings. Tapping a card passes the holder, its
 * context and the plan to ClickHandler kind 2. Both plans and settingsManager are public fields
 * set from outside, and the adapter reads them again on every count and every bind.
 */
package app.payments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.ClickHandler;
import app.plans.PaymentPlan;
import databinding.ItemDeviceBinding;
import settings.AdSettings;

/**
 * One card per subscription plan; a tap opens the checkout that the settings name (ClickHandler
 * kind 2).
 */
public final class PaymentPlansAdapter extends RecyclerView.Adapter<PaymentPlansAdapter.PlanViewHolder> {
    public List<PaymentPlan> plans;
    public AdSettings settingsManager;

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final ItemDeviceBinding binding;
        public final PaymentPlansAdapter adapter;

        public PlanViewHolder(ItemDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = PaymentPlansAdapter.this;
        }
    }

    @Override
    public int getItemCount() {
        // A null plan list shows as an empty list rather than failing.
        return plans != null ? plans.size() : 0;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanViewHolder(ItemDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        PaymentPlan plan = plans.get(position);
        holder.binding.nameText.setText(plan.getName());
        holder.binding.periodText.setText(plan.getPackDuration());
        // settingsManager must be set before the first bind, because the price line reads its
        // currency.
        holder.binding.priceText.setText(plan.getPrice() + " " + settingsManager.getSettings().getCurrency());
        holder.binding.planContainer.setOnClickListener(new ClickHandler(2, holder, holder.itemView.getContext(), plan));
    }
}
