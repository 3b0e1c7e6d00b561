/*
 * Binds the non-featured sponsor apps into rows showing name, description, icon and an action
 * label. Each row's label is set to web or Android by app type, then overridden when the package
 * is installed and enabled; the click handler reads that label back to choose between launching
 * the app and opening its link. After the launch it posts a hit to the ad server, pairing the
 * static appidMain, which the caller must set beforehand, with the clicked app's id.
 */
package com.ac.englishtotamiltranslator.customads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtotamiltranslator.R;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomFullScreenAdapter extends RecyclerView.Adapter<CustomFullScreenAdapter.ViewHolder> {

    private List<AdSettingsResponce.CustomAdsAppListItem> items;
    private Context contextI;

    CustomFullScreenAdapter(List<AdSettingsResponce.CustomAdsAppListItem> items, Context contextI) {
        this.items = items;
        this.contextI = contextI;
    }


    /**
     * Returns true only when the package exists and is enabled; a disabled app counts as not
     * installed, and an unknown package raises NameNotFoundException, which is caught and returns
     * false.
     */
    public static boolean appInstalledOrNot(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        boolean installed = true;

        try {
            if (!packageManager.getApplicationInfo(packageName, 0).enabled) {
                installed = false;
            }

            return installed;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shared by every adapter instance and written only through setAppIdMain; until it is set, hit
     * requests carry no app_id, since JSONObject.put with a null value removes the key.
     */
    public static String appidMain;

    public static void setAppIdMain(String appId) {
        appidMain = appId;
    }

    /**
     * Posts {"app_id": appidMain, "request_id": appid} as JSON through Retrofit's enqueue, so the
     * request runs off the main thread and the click returns at once; success and failure are only
     * logged, with no retry.
     */
    private void increaseHitCount(String appid) {
        try {
            JSONObject json = new JSONObject();
            json.put("app_id", appidMain);
            json.put("request_id", appid);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

            Call<JsonObject> objectCall = APICall.callAdssettingApiServices().setHitApp(requestBody);
            LogM.e("request", json.toString());
            objectCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.d("response", t.getMessage() + "");
                }

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // body() is null on non-2xx responses, so it is logged through valueOf.
                    Log.d("response", String.valueOf(response.body()));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater
                .from(contextI)
                .inflate(R.layout.custom_ads_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.titalTxt.setText(items.get(position).getAppName());
        holder.detailTxt.setText(items.get(position).getAppDescription());
        holder.titalTxt.setSelected(true);
        holder.titalTxt.hasFocusable();
        holder.titalTxt.setSelected(true);
        String url = APICall.BASEURLADS + items.get(position).getAppIcon();
        Glide
                .with(contextI)
                .load(url)
                .into(holder.item_detail_image);
        // The app type is lowercased before the match, so any casing of web gets the web label and
        // every other type gets the Android label.
        if (items.get(position).getApp_type().toLowerCase().equals("web"))
            holder.install_txt.setText(CustomAdsClass.WEB);
        else
            holder.install_txt.setText(CustomAdsClass.ANDROID);
        try {
            // An installed, enabled package replaces the label with the engage text, the only
            // state in which a click tries to launch the app.
            if (appInstalledOrNot(contextI, items.get(position).getAppPackage())) {
                holder.install_txt.setText(CustomAdsClass.ANDROID_ENGAGAUGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice rests on the label text set during binding, not on a fresh install
                // check at click time.
                if (holder.install_txt.getText().toString().equals(CustomAdsClass.ANDROID_ENGAGAUGE)) {
                    // getLaunchIntentForPackage returns null for a package with no launcher
                    // activity; its link opens instead.
                    Intent intentApp = contextI.getPackageManager().getLaunchIntentForPackage(items.get(position).getAppPackage());
                    if (intentApp == null) intentApp = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).getAppLink()));
                    contextI.startActivity(intentApp);
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).getAppLink()));
                    contextI.startActivity(i);
                }

                // The hit is sent after the activity starts, and its errors are swallowed so a
                // failed report cannot crash the click.
                try {
                    increaseHitCount("" + items.get(position).getAppId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titalTxt, install_txt, detailTxt;
        ImageView item_detail_image;

        public ViewHolder(View itemView) {
            super(itemView);
            titalTxt = itemView.findViewById(R.id.titalTxt);
            detailTxt = itemView.findViewById(R.id.detailTxt);
            item_detail_image = itemView.findViewById(R.id.item_detail_image);
            install_txt = itemView.findViewById(R.id.install_txt);
        }
    }
}
