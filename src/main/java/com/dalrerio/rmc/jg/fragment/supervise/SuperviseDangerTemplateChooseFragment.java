package com.dalrerio.rmc.jg.fragment.supervise;

import com.dalrerio.rmc.fragment.danger.DangerTemplateChooseFragment;

/**
 * Supervision variant of the template chooser's tab, hosted by SuperviseDangerTemplateChooseActivity
 * for the supervision list types; the inherited host looks its tabs up as DangerTemplateChooseFragment.
 */
public class SuperviseDangerTemplateChooseFragment extends DangerTemplateChooseFragment {
}
