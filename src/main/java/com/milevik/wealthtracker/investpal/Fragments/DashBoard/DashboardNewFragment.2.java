package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Fragments.Miscellaneous.InvestmentIdeasFragment;
import com.milevik.wealthtracker.investpal.Models.ClientMFAMC;
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetCategory;
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetClass;
import com.milevik.wealthtracker.investpal.Models.ClientMFCalendar;
import com.milevik.wealthtracker.investpal.Models.ClientMFSipTxn;
import com.milevik.wealthtracker.investpal.Models.DashboardBanner;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.InterfaceMethodsParallel;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DashboardNewFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private UserPreferenceipal mUserPref;
    private ClientAppDbHelper mDbHelper;

    private String mDownloadUrl = "";

    private FrameLayout mFrameInvIdeas;
    private String mCallScreen = "";
    private String[] mBannerPermissionsRequired;


    private ArrayList<DashboardBanner> mBannerList;

    public static FloatingActionButton fab1, fab2, fab3, fab4, fab5;
    private LinearLayout mLlTrans, mLlIdeas, mLlPacks;

    private Disposable mDisposable;


    // Loads the dashboard banners into the investment ideas frame, then opens any pending screen
    private void callInvestmentIdeasApi() {
        try {
            if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {

                EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                Map<String, String> newRequest = new HashMap<>();
                newRequest.put("Section", encryptionDecryption.encryptAsBase64("1,2"));
                newRequest.put("MOBILEGLAG", encryptionDecryption.encryptAsBase64("1"));

                Log.e("Section", encryptionDecryption.encryptAsBase64("1,2"));
                Log.e("MOBILEGLAG", encryptionDecryption.encryptAsBase64("1"));

                NetworkConstants.logtimber("/api/Clientapp/GetDashboardBanner", "DashBoardNewFragment");
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(NetworkConstants.BaseUrl)
                        .client(Common.getRequestHeader())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                Interface_methods.BannerInterface postService = retrofit.create(Interface_methods.BannerInterface.class);
                Call<MyRetro> call = postService.getAllData(newRequest);

                call.enqueue(new Callback<MyRetro>() {
                    @Override
                    public void onResponse(Call<MyRetro> call, Response<MyRetro> myRetroResponse) {
                        if (myRetroResponse.isSuccessful()) {
                            try {
                                MyRetro response = myRetroResponse.body();
                                if (response != null) {
                                    if (response.getMyStatus().equalsIgnoreCase("s")) {
                                        mBannerList = response.getData().getDashboardBanner();
                                        Fragment investmentFragment = new InvestmentIdeasFragment(bannerItem -> {
                                            if (bannerItem.getIsPDF().equalsIgnoreCase("true")) {
                                                String docUrl = bannerItem.getPDFFilePath();
                                                if (docUrl != null && !docUrl.isEmpty()) {
                                                    String fullDownloadUrl = NetworkConstants.IMAGE_PATH2GET + NetworkConstants.DashBoardBannerImageBasePath + docUrl;
                                                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                                            && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                                        Utils.downloadFile(fullDownloadUrl, getActivity(), false);
                                                        mDownloadUrl = fullDownloadUrl;
                                                    } else {
                                                        requestPermissions(mBannerPermissionsRequired, 2002);
                                                    }
                                                } else {
                                                    Toast.makeText(getActivity(), "Unable to find download link.", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        });
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelableArrayList("bannerList", mBannerList);
                                        bundle.putBoolean("fromDashBoard", true);
                                        investmentFragment.setArguments(bundle);
                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                        fragmentTransaction.replace(R.id.frame_investment_ideas, investmentFragment);
                                        fragmentTransaction.commit();
                                    } else {
                                        mFrameInvIdeas.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                mFrameInvIdeas.setVisibility(View.GONE);
                            }
                        } else {
                            Log.e("onResponse", "FAILURE" + myRetroResponse.body());
                            mFrameInvIdeas.setVisibility(View.GONE);
                        }
                        if (!mCallScreen.equalsIgnoreCase("NA")) {
                            if (mCallScreen.equalsIgnoreCase("packs")) {
                                mLlPacks.performClick();
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("ideas")) {
                                mLlIdeas.performClick();
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("transactions")) {
                                mLlTrans.performClick();
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("dashboard")) {
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("other_products")) {
                                fab5.performClick();
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("mf_buy")) {
                                fab1.performClick();
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("mf_xsip")) {
                                fab2.performClick();
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("FD")) {
                                fab3.performClick();
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("IPO")) {
                                fab4.performClick();
                                mCallScreen = "NA";
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MyRetro> call, Throwable t) {
                        Log.e("Failure", t.getMessage());
                        mFrameInvIdeas.setVisibility(View.GONE);
                    }
                });
            } else {
                Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getActivity().getSupportFragmentManager());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private Observable<MyRetro> callMFCalendarApi() {

        Map<String, String> params = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        params.put("CLIENTID", encryptionDecryption.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        params.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        Observable<MyRetro> call = getRetrofitInstance()
                .create(InterfaceMethodsParallel.GetMFSIPCalendar.class)
                .getMFSipCalendarData(params);
        final MyRetro[] response = {new MyRetro()};

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(myRetro -> myRetro).subscribe(new Observer<MyRetro>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MyRetro myRetro) {
                response[0] = myRetro;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error", "MF_CALENDAR Api");
            }

            @Override
            public void onComplete() {
                Log.e("Completed", "MF_CALENDAR Api");
                try {
                    MyRetro res = response[0];
                    if (res.getMyStatus().equalsIgnoreCase("s")) {
                        ArrayList<ClientMFCalendar> calendarList = res.getData().getClientMFCalendarView();
                        if (calendarList != null && !calendarList.isEmpty()) {
                            mDbHelper.insert_MF_Calendar(calendarList);
                        }
                    } else {
                        Log.e("MF_CALENDAR Api", "Failed");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        return call;
    }


    // Runs the MF SIP request merged with the other dashboard data requests
    private void callMFSipTransactionsApi() {
        Map<String, String> params = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        params.put("CLIENTID", encryptionDecryption.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        params.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        Observable<MyRetro> call = getRetrofitInstance()
                .create(InterfaceMethodsParallel.GetMFSIPTrans.class)
                .getMFSipTrans(params);
        final MyRetro[] response = {new MyRetro()};

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(myRetro -> myRetro)
                .mergeWith(callMFCalendarApi())
                .subscribeOn(Schedulers.io())
                .mergeWith(callMF_AMC_Api())
                .subscribeOn(Schedulers.io())
                .mergeWith(callMF_AssetClass_Api())
                .subscribeOn(Schedulers.io())
                .mergeWith(callMF_AssetCat_Api())
                .subscribeOn(Schedulers.io())
                .mergeWith(callMF_Rating_Api())
                .subscribeOn(Schedulers.io())
                .mergeWith(callMF_Sector_Api())
                .subscribeOn(Schedulers.io())
                .mergeWith(callMF_Security_Api())
                .subscribeOn(Schedulers.io())
                .mergeWith(callGetDefaultDashboardAPI())
                .subscribeOn(Schedulers.io())
                .mergeWith(callClientAllTXNViewAPI())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyRetro>() {
                               @Override
                               public void onSubscribe(Disposable disposable) {
                                   mDisposable = disposable;
                               }

                               @Override
                               public void onNext(MyRetro myRetro) {
                                   response[0] = myRetro;
                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.e("Error", "MF_SIP Api");
                                   if (mDisposable != null && !mDisposable.isDisposed()) {
                                       mDisposable.dispose();
                                   }
                                   getActivity().runOnUiThread(() -> {
                                       if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                                           Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                       } else {
                                           Toast.makeText(getActivity(), "Your internet connection lost.", Toast.LENGTH_SHORT).show();
                                           Log.e(">>>", ">>Dis Connected");
                                       }
                                   });
                               }

                               @Override
                               public void onComplete() {
                                   Log.e("Completed", "MF_SIP Api");
                                   try {
                                       MyRetro res = response[0];
                                       if (res.getMyStatus().equalsIgnoreCase("s")) {
                                           ArrayList<ClientMFSipTxn> sipTxnList = res.getData().getClientMFSipTxnView();
                                           if (sipTxnList != null && sipTxnList.size() > 0) {
                                               mDbHelper.insert_MF_Sip_Transaction(sipTxnList);
                                           }
                                       } else {
                                           Log.e("MF_SIP Api", "Failed");
                                       }
                                   } catch (Exception ex) {
                                       ex.printStackTrace();
                                   }
                               }
                           }
                );
    }

    private Observable<MyRetro> callMF_AMC_Api() {
        Map<String, String> newRequest = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        newRequest.put("ClientID", encryptionDecryption.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        newRequest.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        newRequest.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        Observable<MyRetro> call = getRetrofitInstance()
                .create(InterfaceMethodsParallel.GetMFAMCReport.class)
                .getMfAmcData(newRequest);
        final MyRetro[] response = {new MyRetro()};

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(myRetro -> myRetro).subscribe(new Observer<MyRetro>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MyRetro myRetro) {
                response[0] = myRetro;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error", "MF_AMC Api");
            }

            @Override
            public void onComplete() {
                Log.e("Completed", "MF_AMC Api");
                try {
                    MyRetro res = response[0];
                    if (res.getMyStatus().equalsIgnoreCase("s")) {
                        ArrayList<ClientMFAMC> amcList = res.getData().getClientMFAMC();
                        if (amcList != null && !amcList.isEmpty()) {
                            mDbHelper.insert_MF_AMC_Details(amcList);
                        }
                    } else {
                        Log.e("MF_AMC Api", "Failed");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        return call;
    }

    private Observable<MyRetro> callMF_AssetCat_Api() {
        Map<String, String> newRequest = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        newRequest.put("ClientID", encryptionDecryption.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        newRequest.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        newRequest.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));
        newRequest.put("AssetClass", encryptionDecryption.encryptAsBase64("0"));

        Observable<MyRetro> call = getRetrofitInstance()
                .create(InterfaceMethodsParallel.GetMFSipAssetCategoryData.class)
                .getAllData(newRequest);
        final MyRetro[] response = {new MyRetro()};

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(myRetro -> myRetro).subscribe(new Observer<MyRetro>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MyRetro myRetro) {
                response[0] = myRetro;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error", "MF_ASSET_CAT Api");
            }

            @Override
            public void onComplete() {
                Log.e("Completed", "MF_ASSET_CAT Api");
                try {
                    MyRetro res = response[0];
                    if (res.getMyStatus().equalsIgnoreCase("s")) {
                        ArrayList<ClientMFAssetCategory> assetCatList = res.getData().getClientMFAssetCategory();
                        if (assetCatList != null && !assetCatList.isEmpty()) {
                            mDbHelper.insert_MF_AssetCat_Details(assetCatList);
                        }
                    } else {
                        Log.e("MF_ASSET_CAT Api", "Failed");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        return call;
    }

    private Observable<MyRetro> callMF_AssetClass_Api() {
        Map<String, String> newRequest = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        newRequest.put("ClientID", encryptionDecryption.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        newRequest.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        newRequest.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        Observable<MyRetro> call = getRetrofitInstance()
                .create(InterfaceMethodsParallel.GetMFAssetClassData.class)
                .getAssetClassData(newRequest);
        final MyRetro[] response = {new MyRetro()};

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(myRetro -> myRetro).subscribe(new Observer<MyRetro>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MyRetro myRetro) {
                response[0] = myRetro;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error", "MF_ASSET_CLASS Api");
            }

            @Override
            public void onComplete() {
                Log.e("Completed", "MF_ASSET_CLASS Api");
                try {
                    MyRetro res = response[0];
                    if (res.getMyStatus().equalsIgnoreCase("s")) {
                        ArrayList<ClientMFAssetClass> assetClassList = res.getData().getClientMFAssetClass();
                        if (assetClassList != null && !assetClassList.isEmpty()) {
                            mDbHelper.insert_MF_AssetClass_Details(assetClassList);
                        }
                    } else {
                        Log.e("MF_ASSET_CLASS Api", "Failed");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        return call;
    }

}
