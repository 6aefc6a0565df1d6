/*
 * Profile tab. The name, nip, position and rekap note are read once from PrefManager when the view
 * is built; only the three figures come from the server. json_dashboard fetches them on creation,
 * on pull-to-refresh and from the sync button, each time through the shared Volley queue with the
 * stored Bearer token. Logout is handed to PrefManager.logoutUser.
 */
package com.welmetro.absensipessel.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.welmetro.absensipessel.API;
import com.welmetro.absensipessel.BuildConfig;
import com.welmetro.absensipessel.GlobalFunction;
import com.welmetro.absensipessel.PrefManager;
import com.welmetro.absensipessel.R;

import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The employee's name, nip and position from the session, this month's figures from the server,
 * and logout.
 */
public class FragmentProfile extends Fragment {

    /**
     * Built in findViewById from getActivity(), which is non-null while onCreateView runs.
     */
    private GlobalFunction globalFunction;
    private PrefManager prefManager;
    private API api;

    private SwipeRefreshLayout swipeLayout;
    private TextView txtNama, txtNip, txtJabatan, txtVersion, txtNoteRekap;
    private TextView txtAverage, txtJumlahTelat, txtPulangCepat;
    private FancyButton btnSingkron, btnLogout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        findViewById(view);

        // Pull-to-refresh and the sync button run the same request. The button does not start the
        // spinner, but both callbacks stop it either way.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                json_dashboard();
            }
        });
        btnSingkron.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                json_dashboard();
            }
        });
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole logout is delegated to PrefManager, with the hosting activity passed
                // in.
                prefManager.logoutUser(getActivity());
            }
        });

        // First load. It is sent before the view is returned, and its callbacks use the views
        // found above.
        json_dashboard();
        return view;
    }

    private void findViewById(View view) {
        globalFunction = new GlobalFunction(getActivity());
        prefManager = new PrefManager(getActivity());
        api = new API();

        swipeLayout = view.findViewById(R.id.swipeLayout);
        txtNama = view.findViewById(R.id.txtNama);
        txtNip = view.findViewById(R.id.txtNip);
        txtJabatan = view.findViewById(R.id.txtJabatan);
        txtVersion = view.findViewById(R.id.txtVersion);
        txtNoteRekap = view.findViewById(R.id.txtNoteRekap);
        txtAverage = view.findViewById(R.id.txtAverage);
        txtJumlahTelat = view.findViewById(R.id.txtJumlahTelat);
        txtPulangCepat = view.findViewById(R.id.txtPulangCepat);
        btnSingkron = view.findViewById(R.id.btnSingkron);
        btnLogout = view.findViewById(R.id.btnLogout);

        // Set only here, from the session; json_dashboard never refreshes these.
        txtNama.setText(prefManager.getTagValuePublic("nama_asn"));
        txtNip.setText(prefManager.getTagValuePublic("username"));
        txtJabatan.setText(prefManager.getTagValuePublic("jabatan"));
        txtVersion.setText("Versi " + BuildConfig.VERSION_NAME);
        txtNoteRekap.setText(prefManager.getTagValuePublic(PrefManager.FLAG_PESAN_PROFILE_NOTE_REKAP));
    }

    private void json_dashboard() {
        // The stored username is appended directly to the base URL.
        String url = api.URL_BIODATA_DASHBOARD + prefManager.getTagValuePublic("username");
        JsonObjectRequest mRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Stopped first, so the spinner ends even if the parsing below throws.
                        swipeLayout.setRefreshing(false);
                        try {
                            // "RC200" means success. The figures come from the first object of the
                            // "response" array, under keys named by PrefManager constants.
                            if (response.getString("status").equals("RC200")) {
                                JSONObject data = response.getJSONArray("response").getJSONObject(0);
                                txtAverage.setText(data.getString(PrefManager.TAG_AVERAGE));
                                txtJumlahTelat.setText(data.getString(PrefManager.TAG_JUMLAH_TELAT));
                                txtPulangCepat.setText(data.getString(PrefManager.TAG_PULANG_CEPAT));
                            } else {
                                // For other statuses, "response" holds a message string, which is
                                // shown as a toast.
                                Toast.makeText(getActivity(), response.getString("response"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // Malformed data is only logged, and the figures keep their previous
                            // text.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        swipeLayout.setRefreshing(false);
                        globalFunction.handleVolleyError(error);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                // The Bearer token is read from the session each time the request is sent.
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", "Bearer " + prefManager.getTagValuePublic("AUTH"));
                return params;
            }
        };
        globalFunction.getmRequestQueue().add(mRequest);
    }
}
