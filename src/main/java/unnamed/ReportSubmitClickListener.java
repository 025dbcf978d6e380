/*
 * Builds a ReportDto from the report form when submit is clicked and passes it, with a
 * ReportSentCallback bound to the fragment, to a SubmitReportTask on AppDatabase.executorService.
 * The radio id and the three error switches are always copied, but the name, logo and remark texts
 * are set only when they are not empty.
 */
package unnamed;

import android.view.View;

import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.ReportFragment;
import com.ralvitia.android.viewmodel.ReportFragmentViewModel;

import java.util.Objects;

public final class ReportSubmitClickListener implements View.OnClickListener {
    public final ReportFragment fragment;

    @Override
    public final void onClick(View view) {
        ReportFragment reportFragment = this.fragment;
        Objects.requireNonNull(reportFragment);
        view.performHapticFeedback(1);
        ReportDto report = new ReportDto();
        report.radioId = reportFragment.radioId;
        report.playError = reportFragment.playErrorSwitch.isChecked();
        report.nameError = reportFragment.nameErrorSwitch.isChecked();
        // Null or empty text leaves suggestedName at whatever ReportDto sets by default.
        if ((((reportFragment.nameEditText.getText() != null) && (!reportFragment.nameEditText.getText().toString().isEmpty()))))
        {
            report.suggestedName = reportFragment.nameEditText.getText().toString();
        }
        report.logoError = reportFragment.logoErrorSwitch.isChecked();
        if ((((reportFragment.logoEditText.getText() != null) && (!reportFragment.logoEditText.getText().toString().isEmpty()))))
        {
            report.suggestedLogo = reportFragment.logoEditText.getText().toString();
        }
        if ((((reportFragment.remarkEditText.getText() != null) && (!reportFragment.remarkEditText.getText().toString().isEmpty()))))
        {
            report.remark = reportFragment.remarkEditText.getText().toString();
        }
        ReportFragmentViewModel reportFragmentViewModel = reportFragment.reportViewModel;
        ReportSentCallback callback = new ReportSentCallback(reportFragment);
        ReportRepository reportRepository = reportFragmentViewModel.repository;
        // Fails with a NullPointerException before anything is queued if the view model has no
        // repository.
        Objects.requireNonNull(reportRepository);
        // The click returns at once; saving and the callback happen in SubmitReportTask on the
        // executor.
        AppDatabase.executorService.execute(new SubmitReportTask(reportRepository, report, callback));
    }

    public ReportSubmitClickListener(ReportFragment reportFragment) {
        this.fragment = reportFragment;
    }
}
