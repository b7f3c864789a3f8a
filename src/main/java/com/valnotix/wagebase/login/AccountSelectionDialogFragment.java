/*
 * A non-cancelable dialog that lists the workgroup accounts a user can log into and reports the
 * choice back to the login screen. The workgroup arrives as a parcelable argument that onCreate
 * reads; onCreateView then inflates the layout, binds views and builds the adapter, which pairs
 * each account with its first user whose account id matches. Tapping a row passes that account and
 * user to the AccountSelector taken from LoginActivity in onAttach, then dismisses. The cancel
 * button calls the selector's cancel hook and dismisses, and the views bound in onCreateView are
 * released in onDestroyView.
 */
package com.valnotix.wagebase.login;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.valnotix.wagebase.R;
import com.valnotix.wagebase.workgroup.WorkgroupAccountVM;
import com.valnotix.wagebase.workgroup.WorkgroupVM;
import com.cynovio.core.model.WorkgroupUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import timber.log.Timber;

public class AccountSelectionDialogFragment extends AppCompatDialogFragment {

    public static final String LOGTAG = AccountSelectionDialogFragment.class.getSimpleName();
    /**
     * Bundle key shared by newInstance, which writes it, and onCreate, which reads it.
     */
    private static final String ARG_WORKGROUP_VM = "workgroupVM";

    private Unbinder unbinder;

    private WorkgroupVM workgroupVM;
    private AccountSelector listener;

    private AccountAdapter accountAdapter;
    private Context context;

    @BindView(R.id.account_recycler) RecyclerView recycler;
    @BindView(R.id.cancel) AppCompatTextView cancel;

    /**
     * Passing the workgroup through arguments instead of a constructor lets the framework recreate
     * the fragment with the same data.
     */
    public static AccountSelectionDialogFragment newInstance(WorkgroupVM workgroupVM) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_WORKGROUP_VM, workgroupVM);
        AccountSelectionDialogFragment fragment = new AccountSelectionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * LoginActivity hands out an implementation through getAccountSelector; a row tap reaches
     * onAccountSelected and the cancel button reaches onCancelAccountSelect.
     */
    public interface AccountSelector {
        void onAccountSelected(WorkgroupAccountVM workgroupAccountVM, WorkgroupUser groupUser);
        void onCancelAccountSelect();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Only a LoginActivity host supplies a selector; under any other host, listener stays
        // unset.
        if (context instanceof LoginActivity) {
            this.listener = ((LoginActivity) context).getAccountSelector();
        }

        this.context = context;
    }

    /**
     * Reads the workgroup data from the fragment arguments, falling back to an empty workgroup.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            workgroupVM = arguments.getParcelable(ARG_WORKGROUP_VM);
        }

        // Covers a missing bundle or key, so the adapter always gets a workgroup; with both lists
        // empty, the dialog shows no rows.
        if (workgroupVM == null) {
            // here's some error handling
            workgroupVM = new WorkgroupVM(Collections.emptyList(), Collections.emptyList());
        }

        // Back presses and outside taps do not close the dialog, so it ends only through a row tap
        // or the cancel button.
        setCancelable(false);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_account_selection, container);
        // Fills recycler and cancel, and must run before setUpRecycler, which uses recycler.
        unbinder = ButterKnife.bind(this, view);
        setUpRecycler();
        return view;
    }

    private void setUpRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);
        // The adapter reads the workgroup once, here, so later changes to workgroupVM do not reach
        // the list.
        accountAdapter = new AccountAdapter(getContext(), workgroupVM);
        recycler.setAdapter(accountAdapter);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they are not held after the views are destroyed; unbind
        // throws if it is called twice.
        unbinder.unbind();
    }

    /**
     * data is filled only in the constructor and never changed afterwards, so getItemCount stays
     * fixed for the adapter's life.
     */
    private class AccountAdapter extends RecyclerView.Adapter<ViewHolder> {

        final List<Pair<WorkgroupAccountVM, WorkgroupUser>> data = new ArrayList<>();
        private LayoutInflater mInflater;

        AccountAdapter(Context context, WorkgroupVM workgroupVM) {
            this.mInflater = LayoutInflater.from(context);

            List<WorkgroupAccountVM> workgroupAccounts = workgroupVM.getWorkgroupAccounts();
            List<WorkgroupUser> workgroupUsers = workgroupVM.getWorkgroupUsers();


            // Accounts keep their list order; an account with no matching user is logged and left
            // out, so data can be shorter than the account list.
            workgroupAccounts.forEach(workgroupAccountVM -> {
                // create a list of matching workgroup users
                List<WorkgroupUser> matchingUsers = workgroupUsers.stream()
                                                                  .filter(workgroupUser -> {
                                                                      long accountId;
                                                                      try {
                                                                          // User account ids are strings and are parsed before
                                                                          // comparing, so the user id "42" matches account 42.
                                                                          accountId = Long.parseLong(workgroupUser.getAccountId());
                                                                      }
                                                                      catch (NumberFormatException e) {
                                                                          Timber.d("couldn't parse string account Id to long");
                                                                          // An unparsable id becomes -1, so that user can only
                                                                          // match an account whose id is -1.
                                                                          accountId = -1;
                                                                      }
                                                                      return workgroupAccountVM.getId() == accountId;
                                                                  })
                                                                  .collect(Collectors.toList());

                WorkgroupUser matchingUser = null;

                // If several users share the account id, the first in list order is used.
                if (matchingUsers.size() > 0) {
                    matchingUser = matchingUsers.get(0);
                }

                if (matchingUser != null) {
                    data.add(new Pair<>(workgroupAccountVM, matchingUser));
                }
                else {
                    Timber.d("couldn't find matching user for account");
                }
            });
        }

        @Override public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = mInflater.inflate(R.layout.account_selection_row, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override public void onBindViewHolder(ViewHolder viewHolder, int i) {
            Pair<WorkgroupAccountVM, WorkgroupUser> pair = data.get(i);
            WorkgroupAccountVM account = pair.first;
            WorkgroupUser user = pair.second;

            FragmentActivity activity = getActivity();
            // Glide needs an attached activity; without one the row gets no image load but still
            // gets its text and click handler.
            if (activity != null) {
                // The grey logo shows while the logo loads and when the load fails; dontAnimate
                // drops the fade-in.
                Glide.with(activity)
                 .load(account.getLogo())
                 .placeholder(R.drawable.wiw_logo_gray)
                 .error(R.drawable.wiw_logo_gray)
                 .dontAnimate()
                 .into(viewHolder.icon);
            }

            viewHolder.name.setText(account.getCompany());
            // The listener receives the account and its matched user first, and only then is the
            // dialog dismissed.
            viewHolder.root.setOnClickListener(root -> {
                listener.onAccountSelected(account, user);
                dismiss();
            });
        }

        @Override public int getItemCount() {
            return data.size();
        }
    }

    /**
     * Static, so rows hold no reference to the fragment; its three fields are filled by the
     * ButterKnife bind call in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon) CircleImageView icon;
        @BindView(R.id.name) AppCompatTextView name;
        @BindView(R.id.account_row_root) RelativeLayout root;

        ViewHolder(View rowView) {
            super(rowView);
            ButterKnife.bind(this, rowView);
        }
    }

    @OnClick(R.id.cancel) public void onViewClicked() {
        // Cancellation is reported before the dialog is dismissed.
        listener.onCancelAccountSelect();
        dismiss();
    }
}
