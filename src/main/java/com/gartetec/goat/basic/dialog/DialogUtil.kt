package com.gartetec.goat.basic.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogUtil {
    /**
     * 显示一个 AlertDialog。
     *
     * @param context 上下文对象，用于创建对话框。
     * @param title 对话框标题。
     * @param message 对话框消息内容。
     * @param positiveButtonText 确定按钮的文本。
     * @param negativeButtonText 取消按钮的文本，可为空。
     * @param positiveButtonClickListener 点击确定按钮时的回调接口。
     * @param negativeButtonClickListener 点击取消按钮时的回调接口。
     */
    fun showAlertDialog(
        context: Context,
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String?,
        positiveButtonClickListener: () -> Unit,
        negativeButtonClickListener: () -> Unit
    ): AlertDialog {
        // 创建 MaterialAlertDialogBuilder 对象，用于构建对话框
        val builder = MaterialAlertDialogBuilder(context)

        // 如果标题不为空，则设置对话框标题
        if (title.isNotBlank()) {
            builder.setTitle(title)
        }

        // 如果消息不为空，则设置对话框消息
        if (message.isNotBlank()) {
            builder.setMessage(message)
        }

        // 设置确定按钮及其点击监听器
        builder.setPositiveButton(positiveButtonText) { _, _ ->
            positiveButtonClickListener.invoke()
        }

        // 设置取消按钮及其点击监听器
        builder.setNegativeButton(negativeButtonText) { _, _ ->
            negativeButtonClickListener.invoke()
        }

        // 创建对话框并显示
        val dialog = builder.create()
        dialog.show()
        return dialog
    }

    /**
     * 显示一个简单的警告对话框。
     *
     * @param context 上下文对象，用于创建对话框。
     * @param positiveButtonClickListener 点击确定按钮时的回调接口。
     */
    fun showDialog(context: Context,positiveButtonClickListener:() -> Unit) {
        showAlertDialog(context, "", "", context.getString(android.R.string.ok), context.getString(android.R.string.cancel),positiveButtonClickListener,{})
    }
}
