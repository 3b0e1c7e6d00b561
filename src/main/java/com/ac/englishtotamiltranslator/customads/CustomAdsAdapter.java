/*
 * Turns a list of promoted apps into RecyclerView rows showing each app's name, description and
 * icon, plus a label chosen from its type and install state. Binding sets the label from app_type
 * first, then overrides it when PackageManager reports the package enabled. The click handler
 * reads the label back to choose between launching the installed app and opening its link. After
 * each click, a fire-and-forget POST reports the click, pairing the static appidMain with the
 * item's id.
 */
package com.ac.englishtotamiltranslator.customads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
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

public class CustomAdsAdapter extends RecyclerView.Adapter<CustomAdsAdapter.ViewHolder> {

    /**
     * Shared by every adapter instance. Set it through setAppIdMain before any click, because a
     * null value makes JSONObject.put drop the app_id key from the report.
     */
    public static String appidMain;
    /**
     * Returns the package's enabled flag, so an installed but disabled app counts as not
     * installed. An unknown package returns false through NameNotFoundException.
     */
    public static boolean appInstalledOrNot(Context contextI, String uri) {
        PackageManager pm = contextI.getPackageManager();
        try {
            ApplicationInfo packageInfo = pm.getApplicationInfo(uri, 0);
            return packageInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private List<AdSettingsResponce.CustomAdsAppListItem> items;
    private Context contextI;

    CustomAdsAdapter(List<AdSettingsResponce.CustomAdsAppListItem> itema, Context contexta) {
        this.items = itema;
        contextI = contexta;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(contextI);
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so its layout params apply.
        View view = layoutInflater.inflate(R.layout.test, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Builds a body of {"app_id": appidMain, "request_id": id} and posts it with a new Retrofit
     * client each time. Success and failure are only logged, so nothing waits on or retries the
     * report.
     */
    private void increaseHitCount(String request_id) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("app_id", appidMain);
            jsonObject.put("request_id", request_id);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject + "");
            Call<JsonObject> call = APICall.callAdssettingApiServices().setHitApp(body);
            LogM.e("request", jsonObject.toString());

            // Retrofit runs the call off the main thread and delivers the callbacks on it. An
            // error status still arrives in onResponse, where body() is null and logs as "null".
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call,
                                       Response<JsonObject> response) {
                    Log.d("response", response.body() + "");
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.d("response", t.getMessage() + "");

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setAppIdMain(String appId) {
        appidMain = appId;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.titalTxt.setText(items.get(position).getAppName());
        holder.detailTxt.setText(items.get(position).getAppDescription());
        holder.titalTxt.setSelected(true);
        holder.titalTxt.hasFocusable();
        holder.titalTxt.setSelected(true);
        // Icon paths are relative: an icon of "img/a.png" loads BASEURLADS + "img/a.png".
        String imageUrl = APICall.BASEURLADS + items.get(position).getAppIcon();
        Glide.with(contextI).load(imageUrl).into(holder.item_detail_image);
        LogM.d("app_type", "::" + items.get(position).getApp_type().toLowerCase());

        // The match ignores case, so "Web" and "WEB" both pick the WEB label. Any other type,
        // including an empty one, picks ANDROID.
        if ("web".equals(items.get(position).getApp_type().toLowerCase())) {
            holder.install_txt.setText(CustomAdsClass.WEB);
        } else {
            holder.install_txt.setText(CustomAdsClass.ANDROID);
        }

        // This runs after the type label so that an installed package overrides it. The catch
        // keeps a failed lookup from breaking the bind.
        try {
            boolean app_installed = appInstalledOrNot(contextI, items.get(position).getAppPackage());
            if(app_installed){
                holder.install_txt.setText(CustomAdsClass.ANDROID_ENGAGAUGE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The branch reads the label set during binding, so the label text is the only record of
        // install state here. Reordering those steps changes which path a click takes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.install_txt.getText().toString().equals(CustomAdsClass.ANDROID_ENGAGAUGE)) {
                    PackageManager pm = contextI.getPackageManager();
                    Intent i = pm.getLaunchIntentForPackage(items.get(position).getAppPackage());
                    // An installed package without a launcher activity has no launch intent, so
                    // the click falls back to the link.
                    if (i == null) i = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).getAppLink()));
                    contextI.startActivity(i);
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(items.get(position).getAppLink()));
                    contextI.startActivity(i);
                }


                // The click is counted after either branch starts its activity. Errors are caught
                // so that the report cannot affect the click.
                try {
                    increaseHitCount("" + items.get(position).getAppId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Looks up the four views once per holder, so binding never searches the row again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titalTxt;
        TextView detailTxt;
        ImageView item_detail_image;
        TextView install_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            titalTxt = itemView.findViewById(R.id.item_tital_text);
            detailTxt = itemView.findViewById(R.id.item_detail_text);
            item_detail_image = itemView.findViewById(R.id.item_detail_image);
            install_txt = itemView.findViewById(R.id.install_txt);
        }
    }
}
