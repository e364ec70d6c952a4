/*
 * Shows realized gain and loss rows in a RecyclerView grouped under section headers by group name,
 * first from the local DAO and then, when a filter is applied, from a network call. initValues
 * loads and sorts cached rows and attaches the adapter and header decoration. getfilterParameter
 * either restores the cached rows or turns the chosen year or custom range and group into request
 * fields and calls startDataSync. startDataSync posts the request built by getParamData; on
 * completion it swaps the new list into the adapter, rebuilds the section decoration and may
 * prompt for the PDF. The dateFrom, dateTo and groupName fields carry the active filter between
 * these methods and onResume, and syncDisposables lets onDestroyView cancel a pending request.
 */
package com.milevik.wealthtracker.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Adapter.ExpandableRealizeGainLossNewAdapter;
import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.Constants.RetrofitAPIClass;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.Database.DAO.RealizeGainLossNewDAO;
import com.milevik.wealthtracker.Models.MyRetro;
import com.milevik.wealthtracker.Models.RealizedGainLossNew;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.EncryptionDecryption;
import com.milevik.wealthtracker.Utils.Interface_methods;
import com.milevik.wealthtracker.Utils.RecyclerSectionItemDecoration;
import com.milevik.wealthtracker.Utils.SessionTimeoutException;
import com.milevik.wealthtracker.Utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealizeGainLossNewReportFragment extends Fragment {

	private static final String TAG = "RealizeGainLossReportFragment";
	private View rootView;
	public int pos = 0;
	private RecyclerView rvRealizedGL;
	private TextView txtNoDataFound;
	private ImageView ivBack;
	ExpandableRealizeGainLossNewAdapter adapter;
	List<RealizedGainLossNew> realizedGainLossList = null;

	/**
	 * Active filter, with dates in yyyy-MM-dd. All three empty means no filter, which onResume
	 * uses to decide whether to reload cached rows.
	 */
	private String dateFrom = "", dateTo = "";
	private String groupName = "";
	MessageDialogFragment messageDialog;
	RecyclerSectionItemDecoration sectionDecoration;
	/**
	 * Holds the subscription of each sync so onDestroyView can dispose it and close its progress
	 * dialog.
	 */
	private final CompositeDisposable syncDisposables = new CompositeDisposable();

	/**
	 * Header text and section starts read the list passed in here, so a new callback is needed
	 * whenever realizedGainLossList is replaced; out-of-range positions get an empty header.
	 */
	private RecyclerSectionItemDecoration.SectionCallback getSectionCallback(
			final List<RealizedGainLossNew> mGroupDataList) {
		return new RecyclerSectionItemDecoration.SectionCallback() {
			@Override
			public CharSequence getSectionHeader(int position) {
				return position < mGroupDataList.size() ? "" + mGroupDataList.get(position).getmGroupName() : "";
			}

			@Override
			public boolean isSection(int position) {
				// A position starts a section at 0 or when its group name differs, ignoring case,
				// from the row above. With names A, a, B, sections start at 0 and 2. This relies
				// on sortlist having put equal names next to each other.
				return position < mGroupDataList.size() &&
						(position == 0 || !mGroupDataList.get(position).getmGroupName()
								.equalsIgnoreCase(mGroupDataList.get(position - 1).getmGroupName()));
			}
		};
	}

	private void initListner() {
		try {
			ivBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						getActivity().onBackPressed();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initValues() {
		realizedGainLossList = new RealizeGainLossNewDAO().getRealizedGainLossData(getActivity());
		// Sorting before the adapter and decoration are built keeps each group in one contiguous
		// run, so each header appears once.
		sortlist();

		Utils.showLog(TAG, realizedGainLossList + ">>>" + realizedGainLossList.size());
		if (realizedGainLossList.size() > 0) {
			rvRealizedGL.setVisibility(View.VISIBLE);
			txtNoDataFound.setVisibility(View.GONE);
			adapter = new ExpandableRealizeGainLossNewAdapter(realizedGainLossList);
			RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
			rvRealizedGL.setLayoutManager(layoutManager);
			rvRealizedGL.setAdapter(adapter);
			rvRealizedGL.setHasFixedSize(true);
		} else {
			rvRealizedGL.setVisibility(View.GONE);
			txtNoDataFound.setVisibility(View.VISIBLE);
		}
		// The old decoration is removed first because initValues runs from both onCreateView and
		// onResume; without that, headers would be drawn once per call.
		if (realizedGainLossList.size() > 0) {
			if (sectionDecoration != null) {
				rvRealizedGL.removeItemDecoration(sectionDecoration);
			}
			sectionDecoration = new RecyclerSectionItemDecoration(Utils.getDimens(getActivity(), "32"), true, getSectionCallback(realizedGainLossList));
			rvRealizedGL.addItemDecoration(sectionDecoration);
		}
	}

	private void initViews() {
		rvRealizedGL = (RecyclerView) rootView.findViewById(R.id.rvRealizedGL);
		txtNoDataFound = (TextView) rootView.findViewById(R.id.txtNoDataFound);
		ivBack = (ImageView) rootView.findViewById(R.id.ivBack);
	}

	private Observable<MyRetro> startDataSync() {
		// The dialog is shown before the request and closed on error, on completion or on
		// disposal.
		final Dialog progressHud = ProgressHUD.show(getActivity(), "Loading..", true, false, null);
		// The endpoint depends on the user's EBG flag from preferences; the parameters are the
		// encrypted map from getParamData.
		Observable<MyRetro> observable = RetrofitAPIClass.getInstance().getapi_rxjava().getRealizeGainLossData_parallel(NetworkConstants.getrealisedgain(new UserPreference(getActivity()).getisEBGUser()), getParamData());
		// A one-element array lets the anonymous observer replace the value; it keeps the last
		// item emitted and is read only in onComplete.
		final MyRetro[] data = {new MyRetro()};

		observable
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(retro -> retro)
				.doOnDispose(() -> {
					if (progressHud != null && progressHud.isShowing()) {
						progressHud.dismiss();
					}
				})
				.subscribe(new Observer<MyRetro>() {
					@Override
					public void onSubscribe(Disposable d) {
						syncDisposables.add(d);
					}

					@Override
					public void onNext(@NonNull MyRetro retro) {
						data[0] = retro;
					}

					@Override
					public void onError(@NonNull Throwable e) {
						if (progressHud != null && progressHud.isShowing()) {
							progressHud.dismiss();
						}
						Log.e("Error", "RealizedGainLoss Api");
						Toast.makeText(getActivity(), "There is some problem while loading Realized Gain Loss data.", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onComplete() {
						Log.e("Completed", "RealizedGainLoss Api");
						if (progressHud != null && progressHud.isShowing()) {
							progressHud.dismiss();
						}
						// Rows are applied only on completion. A status of s, ignoring case, with
						// non-null data replaces the list.
						if (data[0] != null) {
							if (data[0].getMyStatus().equalsIgnoreCase("s")) {
								if (data[0].getData() != null && data[0].getData().getRealizedGainLossData() != null) {
									realizedGainLossList = data[0].getData().getRealizedGainLossData();

									if (realizedGainLossList.size() > 0) {
										sortlist();
										rvRealizedGL.setVisibility(View.VISIBLE);
										txtNoDataFound.setVisibility(View.GONE);
										// The new rows are shown through the adapter, made here
										// when the cached list was empty at start.
										if (adapter == null) {
											adapter = new ExpandableRealizeGainLossNewAdapter(new java.util.ArrayList<>());
											rvRealizedGL.setLayoutManager(new LinearLayoutManager(getActivity()));
											rvRealizedGL.setAdapter(adapter);
										}
										// The decoration is rebuilt with the new list because the
										// previous callback still reads the list it was made with.
										if (adapter != null) {
											adapter.refreshAdapter(realizedGainLossList);
											if (sectionDecoration != null) {
												rvRealizedGL.removeItemDecoration(sectionDecoration);
											}
											sectionDecoration = new RecyclerSectionItemDecoration(Utils.getDimens(getActivity(), "32"), true, getSectionCallback(realizedGainLossList));
											rvRealizedGL.addItemDecoration(sectionDecoration);
											// If the first transaction-count entry is above 100, a
											// dialog points the user to the PDF. For example, a
											// count of 101 shows it and 100 does not.
											if (data[0].getData() != null && data[0].getData().getTrxnCount() != null &&
													data[0].getData().getTrxnCount().size() > 0 &&
													data[0].getData().getTrxnCount().get(0).getTrxnCount() > 100) {
												showDialog();
											}
										}
									} else {
										rvRealizedGL.setVisibility(View.GONE);
										txtNoDataFound.setVisibility(View.VISIBLE);
									}
								} else {
									Log.e("RealizedGainLoss Api", "Failed");
								}
							} else if (data[0].getMyStatus().equalsIgnoreCase("F")
									&& data[0].getMessage().equalsIgnoreCase("Token is expired or Invalid.")) {
								Log.e("RealizedGainLoss Api", "Failed : " + data[0].getMessage());
								// An F status with the token-expired message builds a
								// SessionTimeoutException with the activity and its fragment
								// manager, then throws and catches it on the spot.
								try {
									throw new SessionTimeoutException("Session Timeout !! ", getActivity(), getActivity().getSupportFragmentManager());
								} catch (SessionTimeoutException e) {
									e.printStackTrace();
								}
							} else {
								// Any other failure is only logged and the shown list stays
								// unchanged.
								Log.e("RealizedGainLoss Api", "Failed : " + data[0].getMessage());
							}
						}
					}
				});
		return observable;
	}

	/*
	* This function is used to get values needed to send in request
	*/
	public Map<String, String> getParamData() {
		// Every value in the map is encrypted with encryptAsBase64 before it is put.
		UserPreference pref = new UserPreference(getActivity());
		EncryptionDecryption encDes = new EncryptionDecryption();
		Map<String, String> map = new HashMap<>();
		// Level L2 sends the family id as ClientId; any other level sends the client id.
		if (pref.getLevel().equalsIgnoreCase("L2")) {
			map.put("ClientId", encDes.encryptAsBase64(String.valueOf(new UserPreference(getActivity()).getFamilyID())));
		} else {
			map.put("ClientId", encDes.encryptAsBase64(String.valueOf(new UserPreference(getActivity()).getClientID())));
		}
		// A null or empty end date falls back to the stored as-on date. FromDate and GroupName are
		// left out entirely when empty.
		if (dateTo != null && !dateTo.isEmpty()) {
			map.put("AsOnDate", encDes.encryptAsBase64(dateTo));
		} else {
			map.put("AsOnDate", encDes.encryptAsBase64(pref.getAsOnDate()));
		}
		if (dateFrom != null && !dateFrom.isEmpty()) {
			map.put("FromDate", encDes.encryptAsBase64(dateFrom));
		}
		if (groupName != null && !groupName.isEmpty()) {
			map.put("GroupName", encDes.encryptAsBase64(groupName));
		}
		map.put("TokenID", encDes.encryptAsBase64(pref.getTokenID()));
		map.put("IMEI", encDes.encryptAsBase64(pref.getImei()));
		map.put("Level", encDes.encryptAsBase64(pref.getLevel()));
		return map;
	}

	public void getfilterParameter(String groupName, String selectedYear, boolean customRange, String dateFrom, String dateTo, boolean clearLastFilterFlag) {
		// Clearing restores cached rows locally with no network call. It also resets the filter
		// fields so that onResume reloads again.
		if (clearLastFilterFlag) {
			this.groupName = "";
			this.dateFrom = "";
			this.dateTo = "";
			realizedGainLossList = new RealizeGainLossNewDAO().getRealizedGainLossData(getActivity());
			sortlist();
			// adapter is made only by initValues or by a sync that returned rows, so it can be
			// null here; the catch lets the visibility update below still run.
			try {
				adapter.refreshAdapter(realizedGainLossList);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (realizedGainLossList.size() > 0) {
				rvRealizedGL.setVisibility(View.VISIBLE);
				txtNoDataFound.setVisibility(View.GONE);
				if (sectionDecoration != null) {
					rvRealizedGL.removeItemDecoration(sectionDecoration);
				}
				sectionDecoration = new RecyclerSectionItemDecoration(Utils.getDimens(getActivity(), "32"), true, getSectionCallback(realizedGainLossList));
				rvRealizedGL.addItemDecoration(sectionDecoration);
			} else {
				rvRealizedGL.setVisibility(View.GONE);
				txtNoDataFound.setVisibility(View.VISIBLE);
			}
		} else {
			// Dates are reset first so that a parse failure below leaves no range from an earlier
			// filter; fields assigned before the failure keep their values.
			this.dateFrom = "";
			this.dateTo = "";
			try {
				if (customRange) {
					// Custom dates arrive as day, month name and year separated by spaces. For
					// example, 05 Jan 2023 becomes 2023-Jan-05 and then 2023-01-05.
					String[] monthyear = dateFrom.split(" ");
					this.dateFrom = monthyear[2] + "-" + monthyear[1] + "-" + monthyear[0];
					monthyear = dateTo.split(" ");
					this.dateTo = monthyear[2] + "-" + monthyear[1] + "-" + monthyear[0];
					this.dateFrom = Utils.formatDateFromOnetoAnother(this.dateFrom, "yyyy-MMM-dd", "yyyy-MM-dd");
					this.dateTo = Utils.formatDateFromOnetoAnother(this.dateTo, "yyyy-MMM-dd", "yyyy-MM-dd");
				} else if (selectedYear.length() > 0) {
					// A year such as 2022-23 becomes the span 2022-04-01 to 2023-03-31; only the
					// part before the dash is read.
					String years[] = selectedYear.split("-");
					this.dateFrom = years[0] + "-04-01";
					this.dateTo = (Integer.parseInt(years[0]) + 1) + "-03-31";
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			this.groupName = groupName;
			startDataSync();

			// startDataSync only subscribes and returns, so this logs the size of the list shown
			// before the new response arrives.
			Utils.showLog("filter list", "filter list>>>>" + realizedGainLossList.size());
		}
		Log.e("Selected GroupName", this.groupName);

	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_realize_gain_loss_new_report, container, false);
		// Errors while building the view are printed, and the inflated root is still returned.
		try {
			initViews();
			initListner();
			initValues();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Cached rows are reloaded only while no filter is active, so returning to the screen does
		// not replace filtered results.
		if ((groupName == null || groupName.isEmpty()) && dateFrom.isEmpty() && dateTo.isEmpty()) {
			initValues();
		}
	}

	@Override
	public void onDestroyView() {
		// clear disposes the pending sync, whose doOnDispose closes the progress dialog, before
		// the views go away.
		syncDisposables.clear();
		super.onDestroyView();
	}

	/**
	 * Returns true unconditionally, unlike the REITs screen, which checks its list.
	 */
	public boolean showDownloadPDFIcon() {
		return true;
	}

	public void showDialog(){
		// Both buttons only dismiss the dialog; it is kept in messageDialog so the callbacks can
		// reach it.
		messageDialog = MessageDialogFragment.newInstance("Kindly download pdf for detail report",
				"Ok", "",true,false, new Interface_methods.messageDialogButton() {
					@Override
					public void onClickNegativeButton(View v) {
						messageDialog.dismiss();
					}

					@Override
					public void onClickPositiveButton(View v) {
						messageDialog.dismiss();
					}
				});

		messageDialog.show(getActivity().getSupportFragmentManager(), "alert");
	}

	/**
	 * Sorts in place by group name, ignoring case. Collections.sort is stable, so rows within a
	 * group keep their DAO or response order. Any exception from the sort is printed and
	 * swallowed.
	 */
	public void sortlist(){
			try {
				Collections.sort(realizedGainLossList, new Comparator<RealizedGainLossNew>() {
					@Override
					public int compare(RealizedGainLossNew t1, RealizedGainLossNew t2) {
						return t1.getmGroupName().compareToIgnoreCase(t2.getmGroupName());
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
}
