// Stand-in for the Airship SDK's preference center screen (Airship is not served): shows the app's preference center
// view model (app.settings.SettingsViewModel) as plain views: the section titles and one check box per subscription
// item, checked while subscribed; a tap sends the switch to the view model.
package com.urbanairship.preferencecenter.ui

import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.settings.ListState
import app.settings.SetState
import app.settings.SettingsError
import app.settings.SettingsState
import app.settings.SettingsViewModel
import kotlinx.coroutines.launch
import prefcenterui.ChannelSubscriptionRow
import prefcenterui.ContactSubscriptionRow
import prefcenterui.SectionRow

class PreferenceCenterActivity : AppCompatActivity() {
    lateinit var viewModel: SettingsViewModel
    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra(EXTRA_ID) ?: ""
        viewModel = ViewModelProvider(this, SettingsViewModel.factory(id))[SettingsViewModel::class.java]
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        lifecycleScope.launch { viewModel.uiState.collect { render(it) } }
    }

    private fun render(state: Any?) {
        list.removeAllViews()
        when (state) {
            is SettingsState -> for (row in state.rules) when (row) {
                is SectionRow -> list.addView(TextView(this).apply { text = row.section.display.name ?: "" })
                is ChannelSubscriptionRow -> list.addView(CheckBox(this).apply {
                    text = row.item.id
                    isChecked = row.item.subscriptionId in state.strings
                    setOnClickListener { viewModel.submit(ListState(row.item, isChecked)) }
                })
                is ContactSubscriptionRow -> list.addView(CheckBox(this).apply {
                    text = row.item.id
                    isChecked = (state.flows[row.item.subscriptionId] as Set<*>?)?.contains(SCOPE) == true
                    setOnClickListener { viewModel.submit(SetState(row.item, setOf(SCOPE), isChecked)) }
                })
            }
            is SettingsError -> list.addView(TextView(this).apply { text = state.message })
            else -> list.addView(TextView(this).apply { text = "Loading" })
        }
    }

    companion object {
        const val EXTRA_ID = "com.urbanairship.preferencecenter.PREF_CENTER_ID"

        /** The contact scope the screen switches (the app's one channel type). */
        const val SCOPE = "app"
    }
}
