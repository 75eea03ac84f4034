/*
 * Shows the account's profile (nickname, gender, avatar) and lets the user edit it. Values are
 * read from AccountSettings. Name and gender edits go to a ChangePresenterImpl, whose callback
 * redraws the changed row. The avatar passes through a chain of steps: permission check, then
 * camera or gallery, then a crop activity, then decoding the cropped bitmap, then
 * ProfilePresenter.uploadAvatar, and finally a reload in onAvatarSaved. photoPath carries the
 * camera file's path from takePhoto to the REQUEST_TAKE_PHOTO result, and profilePresenter must
 * exist, being created in onViewCreated, before any click or result handler runs.
 */
package com.torsazo.mwf.account.ui.profile

import account2.DrawableIds
import account2.DialogStyles
import account2.LayoutIds
import account2.ResourceIds
import account2.StringResources
import com.torsazo.mwf.account.databinding.FragmentProfileBinding
import app.permission.PermissionHelper
import app.resource.BaseFragment
import base.ImageUtils
import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.torsazo.mwf.base.utils.viewBinding
import presenter.ProfilePresenter
import presenter.ProfilePresenterImpl
import presenter.ProfileView
import change.ChangePresenterImpl
import change.ProfileViewModel
import change.ServiceInjector
import image.CircleTransform
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import loading.LoadingManager
import dialog.DialogBuilder
import logging.AppLogger
import tracking.ClickTracker
import settings.AccountSettings
import common.DeviceInfo
import android.app.Activity

/**
 * Acts as the ProfileView that the presenter reports to through onError and onAvatarSaved. It also
 * registers as a preference listener, but its change handler does nothing.
 */
class ProfileFragment : BaseFragment(LayoutIds.fragment_profile), ProfileView, View.OnClickListener,
    SharedPreferences.OnSharedPreferenceChangeListener {

    val viewModel by viewModels<ProfileViewModel>()
    val viewBinding by viewBinding(FragmentProfileBinding::bind)
    private lateinit var profilePresenter: ProfilePresenter
    private lateinit var changePresenter: ServiceInjector
    /**
     * Null until the first takePhoto call. It is overwritten on each camera launch and read back
     * only when the camera result arrives.
     */
    private var photoPath: String? = null

    /**
     * The same arrays are passed to both the permission check and requestPermissions, so the
     * request and the later re-check cover the same permissions.
     */
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    private val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    companion object {
        // These codes let onRequestPermissionsResult tell camera requests from storage requests,
        // so they must stay distinct.
        private const val PERMISSION_CAMERA_REQUEST_CODE = 0x02
        private const val PERMISSION_STORAGE_REQUEST_CODE = 0x03

        private const val LOG_TAG = "ProfileFragment"

        // These codes route the three stages of the avatar flow in onActivityResult: pick or
        // capture, then crop.
        private const val REQUEST_SELECT_FROM_GALLERY = 100
        private const val REQUEST_TAKE_PHOTO = 101
        private const val REQUEST_CROP_IMAGE = 102
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new presenter is built each time the view is created. It is paired with the
        // unsubscribe call in onDestroyView.
        profilePresenter = ProfilePresenterImpl(context, this)

        // Paired with unregister in onDestroyView, so the listener is held only while the view
        // exists.
        AccountSettings.register(this)

        initView()
        // The load starts after initView, so the rows already show the stored values while it
        // runs.
        profilePresenter.load(DeviceInfo.getImei(context))
    }

    override fun onDestroyView() {
        AccountSettings.unregister(this)
        super.onDestroyView()
        // Unsubscribes the presenter created in onViewCreated once the view is torn down.
        profilePresenter.unsubscribe()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // No preference changes are handled here.
    }

    fun initView() {
        setToolbarTitle(getString(StringResources.edit_profile))

        // In the callback, type 0 redraws the nickname and type 1 redraws the gender. Any type,
        // including unknown ones, still dismisses the loading indicator. ret is ignored.
        changePresenter = ChangePresenterImpl(requireContext(), viewModel) { type, ret ->
            if (type == 0) {
                refreshNickname()
            } else if (1 == type) {
                refreshGender()
            }
            dismissLoading()
        }

        viewBinding.avatarLayout.setOnClickListener(this)
        viewBinding.nameLayout.setOnClickListener(this)
        viewBinding.genderLayout.setOnClickListener(this)
        // Fills every row from stored settings straight away, without waiting for the presenter
        // load.
        refreshUserInfo()
    }

    private fun refreshUserInfo() {
        refreshNickname()
        refreshGender()
        loadAvatar()
    }

    private fun refreshGender() {
        viewBinding.genderValueText.text = getString(AccountSettings.getGenderStringRes())
    }

    private fun refreshNickname() {
        viewBinding.nameValueText.text =
            AccountSettings.getDisplayName(activity)
    }

    /**
     * Each click is tracked before dispatch. Ids not listed here are tracked but otherwise
     * ignored.
     */
    override fun onClick(v: View) {
        ClickTracker.track(v)
        when (v.id) {
            ResourceIds.rl_avatar -> {
                showAvatarChooser()
            }
            ResourceIds.ll_name -> {
                // Starts the edit from the nickname currently in AccountSettings. The result comes
                // back through the callback set up in initView.
                changePresenter.changeName(AccountSettings.getEditableNickname())
            }
            ResourceIds.ll_gender -> {
                changePresenter.changeGender(AccountSettings.getGenderValue())
            }
            else -> {}
        }
    }

    /**
     * A null or empty URL shows the default person icon. Otherwise Glide loads the URL cropped to
     * a circle, showing the same icon while loading and on error.
     */
    private fun loadAvatar() {
        val url = AccountSettings.getAvatarUrl()
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url)
                .placeholder(DrawableIds.ic_person)
                .error(DrawableIds.ic_person)
                .transform(CircleTransform())
                .into(viewBinding.userAvatarImage)
        } else {
            viewBinding.userAvatarImage.setImageResource(DrawableIds.ic_person)
        }
    }

    /**
     * Item 0 opens the camera and any other index opens the gallery. When a permission is missing,
     * a tip line is shown and the permission is requested. The tip is hidden again in
     * onRequestPermissionsResult.
     */
    private fun showAvatarChooser() {
        val labels = arrayOf(
            getString(StringResources.common_camera),
            getString(StringResources.common_choosePhoto)
        )

        DialogBuilder(requireActivity(), DialogStyles.MAlertDialog).setItems(labels) { _, which ->
            if (which == 0) {
                if (PermissionHelper.hasAllPermissions(requireActivity(), *cameraPermissions)) {
                    takePhoto()
                } else {
                    viewBinding.actionPermissionTipText.visibility = View.VISIBLE
                    viewBinding.actionPermissionTipText.text =
                        getString(StringResources.perm_request_must_details, getString(StringResources.perm_camera_des))
                    requestPermissions(
                        cameraPermissions,
                        PERMISSION_CAMERA_REQUEST_CODE
                    )
                }
            } else {
                // Storage is checked with PermissionHelper.hasStoragePermission rather than
                // hasAllPermissions, though the request below still asks for storagePermissions.
                if (PermissionHelper.hasStoragePermission(requireContext())) {
                    pickImageFromGallery()
                } else {
                    viewBinding.actionPermissionTipText.visibility = View.VISIBLE
                    viewBinding.actionPermissionTipText.text =
                        getString(StringResources.perm_request_must_details, getString(StringResources.perm_storage_des))
                    requestPermissions(
                        storagePermissions,
                        PERMISSION_STORAGE_REQUEST_CODE
                    )
                }
            }
        }.create().show()
    }

    /**
     * Shown after a request ends without the permission. tip is a string resource that also
     * selects which permission to act on: the camera text means camera, and anything else means
     * storage.
     */
    private fun showPermissionDialog(tip: Int) {
        DialogBuilder(requireActivity(), DialogStyles.MAlertDialog)
            .setTitle(StringResources.permission_request_title)
            .setMessage(
                getString(
                    StringResources.perm_request_must_details,
                    getString(tip)
                )
            )
            .setPositiveButton(
                StringResources.common_confirm
            ) { dialog, which ->
                val showRationale = if (tip == StringResources.perm_camera_des) {
                    // After a denial, Android returns false here when the user has chosen not to
                    // be asked again. That case takes the settings branch below instead of
                    // re-requesting.
                    shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                } else {
                    shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                if (showRationale) {
                    viewBinding.actionPermissionTipText.visibility = View.VISIBLE

                    if (tip == StringResources.perm_camera_des) {
                        requestPermissions(
                            cameraPermissions,
                            PERMISSION_CAMERA_REQUEST_CODE
                        )
                    } else {
                        requestPermissions(
                            storagePermissions,
                            PERMISSION_STORAGE_REQUEST_CODE
                        )
                    }
                } else {
                    // Permission permanently denied: send the user to the app's system settings.
                    val intent = Intent()
                    // NEW_TASK opens the app-details settings screen in its own task. The package
                    // URI points that screen at this app.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri =
                        Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }
            .setNegativeButton(StringResources.common_cancel) { _, _ ->
            }
            .show()
    }

    /**
     * grantResults is not read. Each branch re-checks the permission state itself, so a grant
     * leads straight on to the camera or gallery, and a refusal opens showPermissionDialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hides the tip shown by showAvatarChooser or showPermissionDialog, whatever the outcome.
        viewBinding.actionPermissionTipText.visibility = View.GONE

        when (requestCode) {
            PERMISSION_CAMERA_REQUEST_CODE -> {
                if (PermissionHelper.hasAllPermissions(requireActivity(), *cameraPermissions)) {
                    takePhoto()
                } else {
                    showPermissionDialog(StringResources.perm_camera_des)
                }
            }
            PERMISSION_STORAGE_REQUEST_CODE -> {
                if (PermissionHelper.hasStoragePermission(requireContext())) {
                    pickImageFromGallery()
                } else {
                    showPermissionDialog(StringResources.perm_storage_des)
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.d(LOG_TAG, "onReceived Activity requestCode = %s , resultCode = %s", requestCode, resultCode)

        when (requestCode) {
            REQUEST_SELECT_FROM_GALLERY -> {
                // The gallery URI is resolved to a File and then turned back into a URI by
                // ImageUtils.getUriForFile before cropping. If getFileFromUri returns null, the
                // flow stops silently.
                if (resultCode == Activity.RESULT_OK && data != null && data.data != null) {
                    val imageUri = data.data!!
                    val file = ImageUtils.getFileFromUri(requireActivity(), imageUri)
                    file?.let {
                        startCrop(ImageUtils.getUriForFile(requireActivity(), file))
                    }
                }
            }
            REQUEST_TAKE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Stops if no path was recorded or the camera left no file at that path.
                    if (TextUtils.isEmpty(photoPath)) return
                    val file = File(photoPath!!)
                    if (!file.exists()) return
                    startCrop(ImageUtils.getUriForFile(requireActivity(), file))
                }
            }
            REQUEST_CROP_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The crop activity returns its output URI in the "extra_crop_output_uri"
                    // extra. The upload happens only if decoding yields a bitmap; a failed open or
                    // read leaves croppedBitmap null and nothing is uploaded.
                    var croppedBitmap: Bitmap? = null
                    try {
                        val contentResolver = requireActivity().contentResolver
                        val cropImageUri =
                            data!!.getParcelableExtra<Parcelable>("extra_crop_output_uri")!!
                        val inputStream =
                            contentResolver.openInputStream(cropImageUri as Uri)
                        croppedBitmap = BitmapFactory.decodeStream(inputStream)
                        inputStream!!.close()
                    } catch (e: FileNotFoundException) {
                        AppLogger.e(LOG_TAG, e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    if (croppedBitmap != null) {
                        uploadAvatar(croppedBitmap)
                    }
                }
            }
        }
    }

    private fun pickImageFromGallery() {
        // Asks for any image from external media. The chosen URI arrives as
        // REQUEST_SELECT_FROM_GALLERY.
        val photoIntent = Intent(Intent.ACTION_PICK)
        photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(photoIntent, REQUEST_SELECT_FROM_GALLERY)
    }

    private fun takePhoto() {
        // The path is stored before the camera launches so the REQUEST_TAKE_PHOTO branch can find
        // the captured file.
        photoPath =
            ImageUtils.createPhotoPath(requireContext())
        ImageUtils.launchCamera(this, photoPath!!, REQUEST_TAKE_PHOTO)
    }

    private fun startCrop(uri: Uri) {
        // The crop result comes back as REQUEST_CROP_IMAGE, which decodes and uploads it.
        ImageUtils.cropImage(this, uri, REQUEST_CROP_IMAGE)
    }

    private fun uploadAvatar(bitmap: Bitmap) {
        profilePresenter.uploadAvatar(bitmap)
    }

    override fun onError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reloads the avatar from the stored URL in AccountSettings rather than showing the bitmap
     * passed in.
     */
    override fun onAvatarSaved(bitmap: Bitmap, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        loadAvatar()
    }

    /**
     * Dismisses the indicator only when LoadingManager reports it showing, so the name and gender
     * callbacks can call this unconditionally.
     */
    private fun dismissLoading() {
        if (LoadingManager.isShowing()) {
            LoadingManager.dismiss(requireContext())
        }
    }
}
