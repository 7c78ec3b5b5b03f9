/*
 * Fills the about screen once in initView, reading the version name from the package manager, and
 * opens each legal page in WebActivity on click; the toolbar's up arrow closes the screen.
 */
package com.gartetec.goat.features.ui.about

import android.os.Bundle
import android.view.MenuItem
import com.gartetec.goat.basic.activity.BaseActivity
import com.gartetec.goat.basic.webview.WebActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivityAboutBinding

/**
 * 关于我们: the app's name and version, the record number, and the agreement and policy pages.
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>(R.layout.activity_about) {

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar(mBinding.toolbar, getString(R.string.about_title), true)
        mBinding.tvGoatName.text = getString(R.string.app_name)
        // Read from this app's own installed package with no flags, so the shown version always
        // matches the running build.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        mBinding.tvVersion.text = getString(R.string.about_version, versionName)
        mBinding.tvRecordNumber.text = getString(R.string.about_record_number)
        mBinding.tvUserAgreement.setOnClickListener {
            WebActivity.launch(this, "https://legal.example/agreement.html")
        }
        mBinding.tvPrivacyAgreement.setOnClickListener {
            WebActivity.launch(this, "https://legal.example/policy.html")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow; returning true consumes it, and every other item goes
        // to the base class.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
