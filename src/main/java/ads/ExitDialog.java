/*
 * Builds an exit dialog that can't be cancelled. It has No and Yes buttons and a custom view
 * holding a five-star rating bar and a banner ad, and it starts the ad request. Each button
 * listener receives this object, which keeps the caller's ExitDialogListener.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.google.android.gms.ads.AdView;
import com.pelrivex.letsread.R;

public final class ExitDialog {
    public RatingBar ratingBar;
    public final ExitDialogListener listener;
    public androidx.appcompat.app.AlertDialog.Builder builder;

    public ExitDialog(Context context, ExitDialogListener listener) {
        this.listener = listener;
        w1.e_2.a_2 requestBuilder = new w1.e_2.a_2();
        w1.e_2 adRequest = new w1.e_2(requestBuilder);
        this.builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        this.builder.setTitle("Exit?");
        this.builder.setMessage("Are you sure you want to exit?");
        // Not cancelable, so the back key and taps outside the dialog don't close it; only the
        // buttons do.
        this.builder.setCancelable(false);
        CancelClickListener cancelClickListener = new CancelClickListener(this);
        this.builder.setNegativeButton("No", cancelClickListener);
        ConfirmClickListener confirmClickListener = new ConfirmClickListener(this);
        this.builder.setPositiveButton("Yes", confirmClickListener);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.nextlevel_bannerad, null);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        this.builder.setView(view);
        // Both views come from the inflated layout, which must contain these ids; otherwise a
        // lookup returns null and setNumStars throws.
        AdView bannerAdView = view.findViewById(R.id.bannerAdView);
        this.ratingBar = view.findViewById(R.id.ratingBar);
        this.ratingBar.setNumStars(5);
        this.builder.create();
        // The ad request runs only after the view holding the ad has been set on the builder.
        bannerAdView.a(adRequest);
    }
}
